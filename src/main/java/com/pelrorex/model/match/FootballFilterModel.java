/*
 * Response model that adds a list of FootballFilterData items to BaseModel's inherited fields.
 */
package com.pelrorex.model.match;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class FootballFilterModel extends BaseModel {
  public List<FootballFilterData> items;
}
