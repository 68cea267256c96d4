/*
 * Wraps a list of HomeExpertListData entries with the BaseModel result fields; toString prints
 * items, success, code, msg and retry.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class HomeExpertListModel extends BaseModel {

  public List<HomeExpertListData> items;

  @Override
  public String toString() {
    return "ExpertListModel{" +
        "items=" + items +
        ", success=" + success +
        ", code=" + code +
        ", msg='" + msg + '\'' +
        ", retry=" + retry +
        '}';
  }
}
