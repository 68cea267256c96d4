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
import com.pelrorex.AppManager;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;

/**
 * 进球推送（football.match.instant.goal）：帧 {channelName, tenantCode, data:{GoalDTO}}，把 GoalDTO 发到 EventBus，前台时在顶部页面弹出进球提示条（BaseActivity.showGoalInfoDialog）。
 * 连接 SplashActivity 存下的推送地址（Constant.WS_PUSH_URL_GOAL），随绑定创建、随解绑关闭。
 */
public class FootballWebSocketServiceGoal extends Service {
    /**
     * 后台标识，由 BaseActivity 的 onResume/onPause 维护
     */
    public static boolean backGround = false;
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
        String url = (String) SPUtil.get(Constant.WS_PUSH_URL_GOAL, "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final MWebSocketClient c = new MWebSocketClient(URI.create(url)) {
            @Override
            public void onMessage(final String message) {
                Log.e("FootballWebSocketServiceGoal", "收到的消息：" + message);
                String data = JSONObject.parseObject(message).getString("data");
                EventBus.getDefault().post(gson.fromJson(data, GoalDTO.class));
                //前台时弹出进球提示
                final BaseActivity top = AppManager.getInstance().getTopActivity();
                if (!backGround && top != null) {
                    top.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            top.showGoalInfoDialog(message);
                        }
                    });
                }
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
