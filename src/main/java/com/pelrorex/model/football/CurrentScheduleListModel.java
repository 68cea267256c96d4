/*
 * Holds a public list of CurrentScheduleData items over BaseModel; null until set.
 */
package com.pelrorex.model.football;

import com.pelrorex.model.BaseModel;

import java.util.List;

public class CurrentScheduleListModel extends BaseModel {
    public List<CurrentScheduleData> items;
}
