/*
 * Shows a floating overlay window that holds two goal-notification rows, each filled from a
 * GoalDTO. The constructor inflates the layout and builds the window parameters. showWindow
 * attaches the view near the lower right, above the bottom edge. The update methods fill a row and
 * make it visible. The hide methods either blank a single row or detach the whole window. Showing
 * and detaching both check whether mFloatLayout already has a parent, so repeated calls are
 * harmless.
 */
package com.pelrorex.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.R;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.utils.Logger;

import java.lang.reflect.Field;

public class FloatWindow {
    private Context mContext;
    //    window管理者
    private WindowManager mWindowManager;
    //    window的参数
    private WindowManager.LayoutParams mWindowParams;
    //    自定义的window悬浮窗
    private View mFloatLayout;

    //触摸的坐标，以及移动之后手指的锁在坐标
    private float mDownInScreenX, mDownInScreenY, mInScreenX, mInScreenY;
    private float mInViewX, mInViewY;

    /**
     * Views of the first row, looked up once in intWindow; updateOneGoalView fills them and
     * hideOneWindow hides them.
     */
    ImageView imgFootball;
    TextView tvTime;
    TextView tvHomeName;
    TextView tvAwayName;
    TextView tvHomeScore;
    TextView tvAwayScore;
    LinearLayout layout_one;

    /**
     * Views of the second row, handled the same way by updateTwoGoalView and hideTwoWindow.
     */
    ImageView imgFootballTwo;
    TextView tvTimeTwo;
    TextView tvHomeNameTwo;
    TextView tvAwayNameTwo;
    TextView tvHomeScoreTwo;
    TextView tvAwayScoreTwo;
    LinearLayout layout_two;

    public FloatWindow(Context context) {
        this.mContext = context;
        initFloatWindow();
    }

    private void initFloatWindow() {
        mWindowParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWindowParams.format = 1;
        // Not focusable, so key input and focus stay with the windows behind the overlay.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With START|TOP gravity, the x and y set in showWindow are offsets from the top-left
        // corner.
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        intWindow();
    }
    private void intWindow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if(inflater == null) return ;
        // The parent is null because the inflated root is handed straight to WindowManager rather
        // than to a view group.
        mFloatLayout = inflater.inflate(R.layout.layout_goal, null);
        imgFootball = (ImageView) mFloatLayout.findViewById(R.id.img_football);
        tvTime = (TextView) mFloatLayout.findViewById(R.id.tv_time);
        tvHomeName = (TextView) mFloatLayout.findViewById(R.id.tv_home_name);
        tvAwayName = (TextView) mFloatLayout.findViewById(R.id.tv_away_name);
        tvHomeScore = (TextView) mFloatLayout.findViewById(R.id.tv_home_score);
        tvAwayScore = (TextView) mFloatLayout.findViewById(R.id.tv_away_score);
        layout_one = (LinearLayout) mFloatLayout.findViewById(R.id.layout_one);

        imgFootballTwo = (ImageView) mFloatLayout.findViewById(R.id.img_football_two);
        tvTimeTwo = (TextView) mFloatLayout.findViewById(R.id.tv_time_two);
        tvHomeNameTwo = (TextView) mFloatLayout.findViewById(R.id.tv_home_name_two);
        tvAwayNameTwo = (TextView) mFloatLayout.findViewById(R.id.tv_away_name_two);
        tvHomeScoreTwo = (TextView) mFloatLayout.findViewById(R.id.tv_home_score_two);
        tvAwayScoreTwo = (TextView) mFloatLayout.findViewById(R.id.tv_away_score_two);
        layout_two = (LinearLayout) mFloatLayout.findViewById(R.id.layout_two);
    }

    public void showWindow(){
        // A null parent means the view is not attached yet; adding an already attached view would
        // throw, so repeated show calls do nothing.
        if(mFloatLayout.getParent() == null){
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            mWindowParams.x = dm.widthPixels;
            // Example: a 1920 px tall screen, a 63 px status bar and density 3 (200 dp = 600 px)
            // give y = 1920 - 63 - 600 = 1257.
            mWindowParams.y = dm.heightPixels - FloatWindow.getSysBarHeight(mContext) - dp2px(200) ;
            mWindowManager.addView(mFloatLayout, mWindowParams);
        }

    }

    /**
     * INVISIBLE keeps the row's space, so the other row does not shift.
     */
    public void hideOneWindow() {
        layout_one.setVisibility(View.INVISIBLE);
    }

    public void hideTwoWindow() {
        layout_two.setVisibility(View.INVISIBLE);
    }

    /**
     * Scales by screen density and truncates, e.g. 200 dp at density 2.75 gives 550 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public void updateOneGoalView(GoalDTO goalDTO) {
        Logger.e("goalDTO", goalDTO.awayTeamNameEn);
        tvTime.setText(goalDTO.getTime() + "\'");
        tvHomeName.setText(goalDTO.getHomeTeamNameZh());
        tvAwayName.setText(goalDTO.getAwayTeamNameZh());
        tvHomeScore.setText(goalDTO.getHomeScore() + "");
        tvAwayScore.setText(goalDTO.getAwayScore() + "");
        layout_one.setVisibility(View.VISIBLE);
        // Position 1 highlights the home side; any other value highlights the away side. Both
        // branches set every style, so a reused row never keeps the previous goal's emphasis.
        if(goalDTO.getPosition() == 1){
            // setTextSize with a bare number uses sp units.
            tvHomeName.setTextSize(18);
            tvHomeName.setTextColor(Color.parseColor("#FFF65E"));
            tvHomeName.getPaint().setFakeBoldText(true);
            tvAwayName.setTextSize(15);
            tvAwayName.setTextColor(Color.parseColor("#ffffff"));
            tvAwayName.getPaint().setFakeBoldText(false);
            tvHomeScore.setTextColor(Color.parseColor("#FFF65E"));
            tvAwayScore.setTextColor(Color.parseColor("#ffffff"));
        }else{
            tvAwayName.setTextSize(18);
            tvAwayName.setTextColor(Color.parseColor("#FFF65E"));
            tvAwayName.getPaint().setFakeBoldText(true);
            tvHomeName.setTextSize(15);
            tvHomeName.setTextColor(Color.parseColor("#ffffff"));
            tvHomeName.getPaint().setFakeBoldText(false);
            tvAwayScore.setTextColor(Color.parseColor("#FFF65E"));
            tvHomeScore.setTextColor(Color.parseColor("#ffffff"));
        }




    }

    /**
     * Unlike row one, this row gets no home or away highlighting, so its names and scores keep the
     * styles from the layout.
     */
    public void updateTwoGoalView(GoalDTO goalDTO) {
        Logger.e("goalDTO", goalDTO.awayTeamNameEn);
        tvTimeTwo.setText(goalDTO.getTime() + "\'");
        tvHomeNameTwo.setText(goalDTO.getHomeTeamNameZh());
        tvAwayNameTwo.setText(goalDTO.getAwayTeamNameZh());
        tvHomeScoreTwo.setText(goalDTO.getHomeScore() + "");
        tvAwayScoreTwo.setText(goalDTO.getAwayScore() + "");
        layout_two.setVisibility(View.VISIBLE);
    }


    public void hideFloatWindow() {
        // Removing only when attached matches the guard in showWindow, so hide can be called
        // before show or called twice.
        if (mFloatLayout.getParent() != null) {
            mWindowManager.removeView(mFloatLayout);
        }
    }


    /**
     * 获取状态栏高度
     */
    public static int getSysBarHeight(Context context) {
        // Reads the platform's internal status_bar_height dimension id through reflection. Any
        // failure along the way leaves sbar at 0.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The static field holds a resource id, which is converted to an int through its
            // string form.
            x = Integer.parseInt(field.get(obj).toString());
            // Resolves the id to a pixel size for this context's display.
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // A result of 0 pushes the window in showWindow lower by the missing status bar height.
        return sbar;
    }


}
