/*
 * Response model that holds a single InviteMoneyData in its data field beside BaseModel's
 * inherited fields.
 */
package com.pelrorex.model.invite;

import com.pelrorex.model.BaseModel;

public class InviteMoneyModel extends BaseModel {

  public InviteMoneyData data;

}
