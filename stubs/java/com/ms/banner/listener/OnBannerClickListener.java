/*
 * Stand-in for com.ms.banner's OnBannerClickListener (not served by any registry): told which page
 * of the banner's item list was tapped. Written from the app's callers only.
 */
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {

    void onBannerClick(List list, int position);
}
