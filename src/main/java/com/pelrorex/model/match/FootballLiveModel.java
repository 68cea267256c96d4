/*
 * Response model holding one FootballLiveData in its data field beside BaseModel's inherited
 * fields.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

public class FootballLiveModel extends BaseModel {

  public FootballLiveData data;

}
