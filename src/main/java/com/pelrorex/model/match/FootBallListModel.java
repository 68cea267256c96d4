/*
 * Response model carrying a list of FootballListData; toString renders the list plus the inherited
 * success, code, msg and retry fields, with msg wrapped in single quotes.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class FootBallListModel extends BaseModel {
  public List<FootballListData> items;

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
