/*
 * Pairs a match type code with the list of filter entries chosen for it.
 */
package com.pelrorex.event;

import com.pelrorex.model.match.FootballFilterData;

import java.util.List;

public class MatchFilterEvent {
    public int matchType;
    public List<FootballFilterData> datas;

}
