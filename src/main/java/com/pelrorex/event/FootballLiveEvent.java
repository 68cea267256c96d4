/*
 * Carries a list of live football data entries to whoever receives it.
 */
package com.pelrorex.event;

import com.pelrorex.model.match.FootballLiveData;

import java.util.List;

public class FootballLiveEvent {
    public List<FootballLiveData> liveList;
}
