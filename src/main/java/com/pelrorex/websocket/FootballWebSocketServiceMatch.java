/*
 * Parses each pushed data array into MatchListPushDTO items, wraps them in a FootballMatchEvent
 * and posts it on the default EventBus from the socket thread, using the match URL key.
 */
package com.pelrorex.websocket;

import com.google.gson.reflect.TypeToken;
import com.pelrorex.event.FootballMatchEvent;
import com.pelrorex.event.MatchListPushDTO;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 赛程比分推送（football.instant.match）：帧 {channelName, tenantCode, data:[MatchListPushDTO]}，以 FootballMatchEvent 发到 EventBus。
 */
public class FootballWebSocketServiceMatch extends FootballWebSocketService {
    @Override
    protected String urlKey() {
        return Constant.WS_PUSH_URL_MATCH;
    }

    @Override
    protected void onData(String message, String data) {
        FootballMatchEvent event = new FootballMatchEvent();
        // A TypeToken, not List.class, so Gson knows the element type.
        event.matchList = gson.fromJson(data, new TypeToken<List<MatchListPushDTO>>() {
        }.getType());
        EventBus.getDefault().post(event);
    }
}
