/*
 * Response model holding one FootballOngoingData in its data field beside the fields inherited
 * from BaseModel.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

public class FootballOngoingModel extends BaseModel {

  public FootballOngoingData data;

}
