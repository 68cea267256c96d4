/*
 * Publishes each pushed GoalDTO on the default EventBus. While backGround is false and a top
 * activity exists, it also shows that activity's goal dialog with the whole raw frame.
 */
package com.pelrorex.websocket;

import com.pelrorex.AppManager;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.utils.constant.Constant;

import org.greenrobot.eventbus.EventBus;

/**
 * 进球推送（football.match.instant.goal）：帧 {channelName, tenantCode, data:{GoalDTO}}，把 GoalDTO 发到 EventBus，前台时在顶部页面弹出进球提示条（BaseActivity.showGoalInfoDialog）。
 */
public class FootballWebSocketServiceGoal extends FootballWebSocketService {
    /**
     * 后台标识，由 BaseActivity 的 onResume/onPause 维护
     */
    public static boolean backGround = false;

    @Override
    protected String urlKey() {
        return Constant.WS_PUSH_URL_GOAL;
    }

    @Override
    protected void onData(final String message, String data) {
        EventBus.getDefault().post(gson.fromJson(data, GoalDTO.class));
        //前台时弹出进球提示
        final BaseActivity top = AppManager.getInstance().getTopActivity();
        if (!backGround && top != null) {
            // onData runs on the socket thread, so the dialog is shown through runOnUiThread; top
            // is final so the Runnable uses the activity captured here.
            top.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    top.showGoalInfoDialog(message);
                }
            });
        }
    }
}
