/*
 * Shows a two-row vertical ticker of award entries, each row with a round avatar and a colored
 * line of text. setList stores the entries and startScroll fills the first row and posts a
 * runnable on a Handler. Every 3 seconds the runnable loads the next entry into the hidden row and
 * slides one row out while the other slides in. The runnable and the click listeners share the
 * position fields, and stopScroll removes the pending runnable.
 */
package com.pelrorex.views.invite;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.model.invite.InviteAwardData;

import java.util.List;

public class ScrollLayout extends LinearLayout {

    private int endY1;
    private int startY1;

    private ImageView user_image_first;
    private ImageView user_image_second;
    private TextView user_name_first;
    private TextView user_name_second;

    private boolean isShow =false;
    private int position = 0;
    /**
     * The pixel distance each row moves in translationY. It is both the start point below the view
     * and the exit point above it.
     */
    private int offsetY=300;

    private LinearLayout mBannerTV1;
    private int endY2;
    private LinearLayout mBannerTV2;
    private int startY2;
    private Handler handler;
    private Runnable runnable;
    private List<InviteAwardData> list;
    Context context;
    /**
     * The index of the entry last loaded into each row, so a click reports the item that row is
     * showing.
     */
    private int text1Position;
    private int text2Position;
    /**
     * Stops startScroll from posting a second copy of the runnable while one is already pending.
     */
    private boolean hasPostRunnable = false;
    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        View view =  LayoutInflater.from(context).inflate(R.layout.invite_scroll_layout,this);
        mBannerTV1 = view.findViewById(R.id.layout_first);
        mBannerTV2 = view.findViewById(R.id.layout_second);

        user_image_first = view.findViewById(R.id.user_image_first);
        user_image_second = view.findViewById(R.id.user_image_second);

        user_name_first = view.findViewById(R.id.user_name_first);
        user_name_second = view.findViewById(R.id.user_name_second);

        // Created without a Looper argument, so the runnable runs on the Looper of the thread that
        // built this view.
        handler = new Handler();
        // Alternates the two rows, sliding one out and the other in every 3 seconds
        runnable = () -> {
            isShow = !isShow;
            // Example: [A,B,C] is stored as [A,B,C,A]. The ticks load B and then C. Position then
            // equals size-1 and resets to 0, so A, B, C repeat.
            if (position == list.size() - 1) position = 0;
            // When isShow is true, row two slides in and row one leaves; when it is false, the
            // roles are reversed.
            if (isShow) {
                text2Position = position++;
                setSecondViewData(list.get(text2Position));
            } else {
                text1Position = position++;
                setFirstViewData(list.get(text1Position));
            }
            // When isShow is true, row one moves from 0 to -300 and row two from 300 to 0.
            // Otherwise row one comes back from 300 to 0 and row two leaves from 0 to -300.
            startY1 = isShow ? 0 : offsetY;
            endY1 = isShow ? -offsetY : 0;
            ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(300).start();
            startY2 = isShow ? offsetY : 0;
            endY2 = isShow ? 0 : -offsetY;
            ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(300).start();
            // Reposts itself, so the loop ends only through stopScroll.
            handler.postDelayed(runnable, 3000);
        };
        mBannerTV1.setOnClickListener(view1 -> {
            if(text1ClickListener != null){
                text1ClickListener.onClick(text1Position);
            }
        });
        mBannerTV2.setOnClickListener(view1 -> {
            if(text2ClickListener != null){
                text2ClickListener.onClick(text2Position);
            }
        });
    }

    public List<InviteAwardData> getList() {
        return list;
    }

    /**
     * Appends a copy of the first entry to the caller's own list when it has two or more items.
     * Each call appends another copy, and a null list throws on size.
     */
    public void setList(List<InviteAwardData> list) {
        this.list = list;
        if(list.size() > 1){
            list.add(list.get(0));
        }
    }



    /**
     * Requires setList to have been called with at least one entry, because get(0) runs before any
     * size check.
     */
    public void startScroll(){
        setFirstViewData(list.get(0));
        mBannerTV2.setVisibility(GONE);
        // Index 0 is already on row one, so the first tick starts from 1.
        position = 1;
        if(list.size() > 1){
                if(!hasPostRunnable){
                    hasPostRunnable = true;
                    handler.postDelayed(runnable, 3000);
                }
        }else {
            // With a single entry no runnable is posted, and row one stays still.
            hasPostRunnable = false;
        }

    }

    public void stopScroll(){
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
    public interface  Text1ClickListener{
        void onClick(int position);
    }


    Text1ClickListener text1ClickListener;

    public void setText1ClickListener(Text1ClickListener text1ClickListener) {
        this.text1ClickListener = text1ClickListener;
    }

    public interface Text2ClickListener{
        void onClick(int position);
    }

    Text2ClickListener text2ClickListener;

    public void setText2ClickListener(Text2ClickListener text2ClickListener) {
        this.text2ClickListener = text2ClickListener;
    }

    private void setFirstViewData(InviteAwardData inviteAwardData){
        mBannerTV1.setVisibility(VISIBLE);
        RequestOptions requestOptions =
                new RequestOptions();
        requestOptions.error(R.drawable.wos_head_default);
        requestOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        Glide.with(context).load(inviteAwardData.avatar).apply(requestOptions).into(user_image_first);
        // String.valueOf turns a null nickname into the text null, and htmlEncode escapes it
        // before it is joined into the markup.
        String nickname = "<font color='"+"#7A82F3"+"'>"+TextUtils.htmlEncode(String.valueOf(inviteAwardData.nickname))+"</font>";
        String amount = "<font color='"+"#FF0000"+"'>"+inviteAwardData.invitionAmount+"</font>";
        // Renders as nickname, 获得, amount, 个球币, with the nickname in #7A82F3 and the amount in
        // red.
        user_name_first.setText(Html.fromHtml( nickname + "获得" + amount + "个球币"));
    }

    /**
     * Same steps as setFirstViewData, but it fills the second row's avatar and text.
     */
    private void setSecondViewData(InviteAwardData inviteAwardData){
        mBannerTV2.setVisibility(VISIBLE);
        RequestOptions requestOptions =
                new RequestOptions();
        requestOptions.error(R.drawable.wos_head_default);
        requestOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        Glide.with(context).load(inviteAwardData.avatar).apply(requestOptions).into(user_image_second);
        String nickname = "<font color='"+"#7A82F3"+"'>"+TextUtils.htmlEncode(String.valueOf(inviteAwardData.nickname))+"</font>";
        String amount = "<font color='"+"#FF0000"+"'>"+inviteAwardData.invitionAmount+"</font>";
        user_name_second.setText(Html.fromHtml(nickname+"获得"+amount+"个球币"+""));
    }
}
