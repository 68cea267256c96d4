/*
 * Base for the push services. When created, it connects to the URL stored under the subclass's
 * urlKey. A heartbeat on the main-thread Handler checks every 10 seconds, creating the client if
 * the URL was missing and reconnecting once it reports closed. Each frame is parsed as JSON, and
 * its data field goes with the raw text to onData on the socket thread; onDestroy stops the
 * heartbeat and closes the socket.
 */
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
import com.pelrorex.utils.SPUtil;

import java.net.URI;

/**
 * 足球推送服务的公共部分：连接 SplashActivity 存下的推送地址（urlKey 对应的 Constant.WS_PUSH_URL_*），
 * 随绑定创建、随解绑关闭；每帧 {channelName, tenantCode, data} 的 data 交给 onData。
 */
public abstract class FootballWebSocketService extends Service {
    //10S即检测一次心跳
    private static final long HEART_BEAT_RATE = 10 * 1000;
    private Handler mHandler = new Handler();
    private MWebSocketClient client;
    protected Gson gson = new Gson();

    /** 推送地址在 SPUtil 中的键 */
    protected abstract String urlKey();

    /** 处理一帧的 data（在 socket 线程上） */
    protected abstract void onData(String message, String data);

    @Override
    public IBinder onBind(Intent intent) {
        // The Binder exposes nothing; binding only keeps the service alive.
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
        String url = (String) SPUtil.get(urlKey(), "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final MWebSocketClient c = new MWebSocketClient(URI.create(url)) {
            @Override
            public void onMessage(String message) {
                Log.e(getClass().getSimpleName(), "收到的消息：" + message);
                // A frame without a data field gives onData a null data string.
                onData(message, JSONObject.parseObject(message).getString("data"));
            }
        };
        // Assigned before the connect thread starts, so the heartbeat sees a client and does not
        // build a second one while this attempt is pending.
        client = c;
        // connectBlocking waits for the handshake, so it runs on its own thread rather than on the
        // main thread that runs onCreate and the heartbeat.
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
                // Captured so the thread reconnects this instance even if the field changes
                // meanwhile.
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
