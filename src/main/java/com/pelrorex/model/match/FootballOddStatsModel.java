/*
 * Response model holding one FootballOddStatsData in its data field beside BaseModel's inherited
 * fields.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

public class FootballOddStatsModel extends BaseModel {

  public FootballOddStatsData data;

}
