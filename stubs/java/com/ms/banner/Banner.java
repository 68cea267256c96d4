/*
 * Stand-in for com.ms.banner's Banner (not served by any registry): a frame that shows one page per
 * item (made by a BannerViewHolder), switches to the next page every few seconds while started, and
 * reports taps to the OnBannerClickListener. Written from the app's callers only.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long DELAY_MS = 3000;

    private final List<Object> items = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;
    private boolean started;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showPage((current + 1) % items.size());
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the pages: one view per item, made and bound by the holder. */
    public <T> Banner setPages(List<T> data, BannerViewHolder<T> holder) {
        removeAllViews();
        items.clear();
        items.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, data.get(i));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        onBannerClickListener.onBannerClick(items, position);
                    }
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage(0);
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /** True once pages have been set. */
    public boolean isPrepare() {
        return !items.isEmpty();
    }

    public boolean isStart() {
        return started;
    }

    /** Starts switching pages automatically (with more than one page). */
    public Banner start() {
        removeCallbacks(next);
        started = true;
        if (items.size() > 1) {
            postDelayed(next, DELAY_MS);
        }
        return this;
    }

    public void stopAutoPlay() {
        started = false;
        removeCallbacks(next);
    }

    private void showPage(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }
}
