/*
 * Turns each pushed data array into a list of FootballLiveData and publishes it on the default
 * EventBus, using the event URL key.
 */
package com.pelrorex.websocket;

import com.google.gson.reflect.TypeToken;
import com.pelrorex.event.FootballLiveEvent;
import com.pelrorex.model.match.FootballLiveData;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 比赛事件统计推送（football.match.stat.event）：帧 {channelName, tenantCode, data:[FootballLiveData]}，以 FootballLiveEvent 发到 EventBus。
 */
public class FootballWebSocketServiceEvent extends FootballWebSocketService {
    @Override
    protected String urlKey() {
        return Constant.WS_PUSH_URL_EVENT;
    }

    @Override
    protected void onData(String message, String data) {
        FootballLiveEvent event = new FootballLiveEvent();
        // The TypeToken keeps the element type that a plain List.class would lose, so Gson builds
        // FootballLiveData items; the post happens on the socket thread.
        event.liveList = gson.fromJson(data, new TypeToken<List<FootballLiveData>>() {
        }.getType());
        EventBus.getDefault().post(event);
    }
}
