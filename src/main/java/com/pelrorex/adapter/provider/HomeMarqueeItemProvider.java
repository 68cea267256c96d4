/*
 * Collects the title of each HomeNoticeData in the item's marquee list, feeds the titles into a
 * CustomerMarqueeView and starts it, under view type 1.
 */
package com.pelrorex.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.home.HomeMultiModel;
import com.pelrorex.model.home.HomeNoticeData;
import com.pelrorex.views.CustomerMarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 推荐页跑马灯
 */
public class HomeMarqueeItemProvider extends BaseItemProvider<HomeMultiModel> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_home_marquee;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMultiModel item) {
        CustomerMarqueeView tv_marquee = helper.getView(R.id.tv_marquee);

        List<HomeNoticeData> noticeList = item.getMarquees();
        List<String> noticeStrList = new ArrayList<>();
        // A null or empty notice list leaves noticeStrList empty, and that empty list is still
        // passed to the view and started.
        if (noticeList != null && noticeList.size() > 0) {
            for (HomeNoticeData noticeData : noticeList) {
                noticeStrList.add(noticeData.title);
            }
        }
        tv_marquee.setContentList(noticeStrList);
        // start is called again on every bind of the holder.
        tv_marquee.start();
    }


}
