package com.pelrorex.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.event.FootballMatchEvent;
import com.pelrorex.event.MatchListPushDTO;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;
import java.util.List;

/**
 * 赛程比分推送（football.instant.match）：帧 {channelName, tenantCode, data:[MatchListPushDTO]}，以 FootballMatchEvent 发到 EventBus。
 * 连接 SplashActivity 存下的推送地址（Constant.WS_PUSH_URL_MATCH），随绑定创建、随解绑关闭。
 */
public class FootballWebSocketServiceMatch extends Service {
    //10S即检测一次心跳
    private static final long HEART_BEAT_RATE = 10 * 1000;
    private Handler mHandler = new Handler();
    private MWebSocketClient client;
    private Gson gson = new Gson();

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(heartBeatRunnable);
        if (client != null) {
            client.close();
            client = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化websocket连接；推送地址还没取到时不连接，等下次心跳再试
     */
    private void initSocketClient() {
        String url = (String) SPUtil.get(Constant.WS_PUSH_URL_MATCH, "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final MWebSocketClient c = new MWebSocketClient(URI.create(url)) {
            @Override
            public void onMessage(String message) {
                Log.e("FootballWebSocketServiceMatch", "收到的消息：" + message);
                String data = JSONObject.parseObject(message).getString("data");
                FootballMatchEvent event = new FootballMatchEvent();
                event.matchList = gson.fromJson(data, new TypeToken<List<MatchListPushDTO>>() {
                }.getType());
                EventBus.getDefault().post(event);
            }
        };
        client = c;
        new Thread() {
            @Override
            public void run() {
                try {
                    c.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 心跳检测：未连接则创建，已断开则重连
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client == null) {
                initSocketClient();
            } else if (client.isClosed()) {
                final MWebSocketClient c = client;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            c.reconnectBlocking();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
}
