/*
 * Stand-in for com.ms.banner's BannerViewHolder (not served by any registry): makes one page view
 * and binds one item to it. Written from the app's callers only.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
