/*
 * Inflates the shared title bar layout into itself and keeps public references to its controls.
 * Each page then shows, hides and fills those controls directly instead of going through setters.
 */
package com.pelrorex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.R;

/**
 * 页面通用标题栏：左侧返回/图标，中间标题，右侧文字/图标；各控件默认隐藏，由页面按需显示。
 */
public class CustomTitleBar extends LinearLayout {
    /**
     * Each field is filled once in the constructor; an id missing from layout_custom_title_bar
     * leaves its field null.
     */
    public ImageView title_alarm;
    public TextView mTvLeftOperate;
    public RelativeLayout mRelativeLayoutAvatar;
    public ImageView mIvAvatar;
    public TextView mBallBarSearch;
    public TextView mTvTitle;
    public LinearLayout mSwitchRelativeLayout;
    public TextView mTvLive;
    public TextView mTvAnchor;
    public ImageView title_right_icon;
    public ImageView mIvRightOperate;
    public TextView mTvRightOperate;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.views_title_bar_bg);
        // Passing this as root attaches the inflated views to the bar and returns the bar itself,
        // so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_title_bar, this);
        title_alarm = view.findViewById(R.id.title_alarm);
        mTvLeftOperate = view.findViewById(R.id.tv_left_operate);
        mRelativeLayoutAvatar = view.findViewById(R.id.layout_title_avatar);
        mIvAvatar = view.findViewById(R.id.iv_title_avatar);
        mBallBarSearch = view.findViewById(R.id.tv_ball_bar_search);
        mTvTitle = view.findViewById(R.id.tv_title_bar_title);
        mSwitchRelativeLayout = view.findViewById(R.id.layout_title_switch);
        mTvLive = view.findViewById(R.id.tv_title_live);
        mTvAnchor = view.findViewById(R.id.tv_title_anchor);
        title_right_icon = view.findViewById(R.id.title_right_icon);
        mIvRightOperate = view.findViewById(R.id.iv_right_operate);
        mTvRightOperate = view.findViewById(R.id.tv_right_operate);
    }
}
