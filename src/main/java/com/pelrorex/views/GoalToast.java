/*
 * Shows a custom toast for a goal message in JSON. Gson maps the message's "data" field onto
 * GoalDTO, and its time, team names and scores fill the inflated layout_goal view. One static
 * instance is kept, and it is cancelled before each new toast is built. Any parsing or inflation
 * failure is caught in initToast, which leaves a toast without a view that showToast then declines
 * to show.
 */
package com.pelrorex.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelrorex.R;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.utils.Logger;

public class GoalToast extends Toast {
    /**
     * The most recent toast built by initToast. cancelToast cancels it and showToast shows it.
     */
    private static GoalToast toast;
    private static final int TYPE_TRUE = 0;
    private static final int TYPE_FALSE = 1;
    private static final int TYPE_HIDE = -1;
    private Context mContext;
    private View mView;

    public GoalToast(Context context) {
        super(context);
        mContext = context;
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }


    @Override
    public void cancel() {
        // Exceptions from cancelling are swallowed, so cancelToast can run before every rebuild
        // without failing.
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private static void initToast(Context mContext, String message) {
        try {
            cancelToast();
            toast = new GoalToast(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // fastjson returns the data field as JSON text, which Gson then maps onto GoalDTO. A
            // message that is not JSON throws and lands in the catch below.
            String str = JSONObject.parseObject(message).getString("data");
            GoalDTO goalDTO = new Gson().fromJson(str, GoalDTO.class);
            Logger.e("goalDTO", goalDTO.awayTeamNameEn);
            View view = inflater.inflate(R.layout.layout_goal, null);
            ImageView ivFootball = (ImageView) view.findViewById(R.id.img_football);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            TextView tvHomeName = (TextView) view.findViewById(R.id.tv_home_name);
            TextView tvAwayName = (TextView) view.findViewById(R.id.tv_away_name);
            TextView tvHomeScore = (TextView) view.findViewById(R.id.tv_home_score);
            TextView tvAwayScore = (TextView) view.findViewById(R.id.tv_away_score);

            // An apostrophe is appended to the time, so 67 shows as 67'.
            tvTime.setText(goalDTO.getTime() + "'");
            tvHomeName.setText(goalDTO.getHomeTeamNameZh());
            tvAwayName.setText(goalDTO.getAwayTeamNameZh());
            tvHomeScore.setText(goalDTO.getHomeScore()+"");
            tvAwayScore.setText(goalDTO.getAwayScore()+"");

            toast.setView(view);
            // The toast is anchored to the bottom edge and raised by 70 px.
            toast.setGravity(Gravity.BOTTOM, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showToast(Context mContext, String message, int type) {
        initToast(mContext, message);
        // A failed initToast leaves the view unset, so nothing is shown.
        if (toast == null || toast.getView() == null) {
            return;
        }
        // Only TYPE_FALSE gets the long duration. TYPE_TRUE, TYPE_HIDE and any other value show
        // for the short duration.
        if (type == TYPE_FALSE) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();

    }
}
