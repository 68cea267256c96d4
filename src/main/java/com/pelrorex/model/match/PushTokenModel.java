/*
 * Response model holding one PushTokenData in its data field beside the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

public class PushTokenModel extends BaseModel {

  public PushTokenData data;

}
