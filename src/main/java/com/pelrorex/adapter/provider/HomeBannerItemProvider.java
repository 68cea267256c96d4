/*
 * Shows the recommend-page carousel under view type 0. It hands the item's BannerData list to an
 * ImageAdapter on the Banner view, adds a circle indicator and starts the carousel. Clicks are
 * routed by each banner's jump type.
 */
package com.pelrorex.adapter.provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.banner.BannerDetailActivity;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.adapter.banner.ImageAdapter;
import com.pelrorex.model.home.BannerData;
import com.pelrorex.model.home.HomeMultiModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:  推荐页轮播图
 */
public class HomeBannerItemProvider extends BaseItemProvider<HomeMultiModel> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_home_banner;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMultiModel item) {
        // Without banners the holder is left as it is, with no adapter or click listener set.
        if (item.getBanners() == null) {
            return;
        }
        Banner banner = helper.getView(R.id.mBanner);
        // Declared final so the click listener below can index into the same list that backs the
        // adapter.
        final List<BannerData> mList = item.getBanners();

        //设置适配器
        banner.setAdapter(new ImageAdapter(mList, getContext()))
                .setIndicator(new CircleIndicator(getContext()));
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The Banner's position is used directly as an index into mList. Jump type 1 opens
                // the outer URL in AgentWebViewActivity, but only when the URL is non-empty. Jump
                // type 2 opens BannerDetailActivity with the activity id as a string. Any other
                // jump type does nothing.
                if (mList.get(position)!=null){
                    int jumpType = mList.get(position).getJumpType();
                        if (jumpType==1){//外部跳转
                            String url = mList.get(position).getOutUrl();
                            String title = mList.get(position).getTitle();
                            if (!TextUtils.isEmpty(url)) {
                                AgentWebViewActivity.openActivity(getContext(), title, url);
                            }
                        } else if (jumpType==2) {//内部跳转
                            BannerDetailActivity.start(getContext(), String.valueOf(mList.get(position).getActivityId()));
                        }
                }
            }
        });
    }




}
