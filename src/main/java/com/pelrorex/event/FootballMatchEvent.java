/*
 * Carries a list of pushed match score updates, each one a MatchListPushDTO.
 */
package com.pelrorex.event;

import java.util.List;

/**
 * @description: 赛程比分实时数据
 */
public class FootballMatchEvent {
    public List<MatchListPushDTO> matchList;
}
