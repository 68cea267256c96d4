/*
 * Stand-in for com.ms.banner's Banner (not served by any registry), with the members the app calls:
 * a frame that holds the pages given to it, starts and stops auto play, and keeps the tap listener.
 * The app's only caller (WosHomeFragmentV1) never gives it pages, so it stays unprepared. Written
 * from the app's callers only.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ms.banner.listener.OnBannerClickListener;

public class Banner extends FrameLayout {

    private OnBannerClickListener onBannerClickListener;
    private boolean started;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /** True once it holds pages. */
    public boolean isPrepare() {
        return getChildCount() > 0;
    }

    public boolean isStart() {
        return started;
    }

    public Banner start() {
        started = true;
        return this;
    }

    public void stopAutoPlay() {
        started = false;
    }
}
