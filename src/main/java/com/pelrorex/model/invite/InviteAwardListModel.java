/*
 * Response model that adds a list of InviteAwardData entries to the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model.invite;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class InviteAwardListModel extends BaseModel {

  public List<InviteAwardData> items;

}
