/*
 * Response model carrying a list of FootballFocusData; its toString prints that list together with
 * the success, code, msg and retry fields inherited from BaseModel.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class FootBallFocusModel extends BaseModel {
  public List<FootballFocusData> items;

  @Override
  public String toString() {
    return "FootBallListModel{" +
      "items=" + items +
      ", success=" + success +
      ", code=" + code +
      ", msg='" + msg + '\'' +
      ", retry=" + retry +
      '}';
  }
}
