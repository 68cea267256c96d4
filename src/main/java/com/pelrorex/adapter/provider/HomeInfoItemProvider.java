/*
 * Shows the news section under view type 2. The item's info list is split in two: the first five
 * entries are listed as numbered titles, and the rest appear in a horizontal row of image cards
 * with title, post time and view count. Tapping a row in either list opens HomeInfoDetailActivity
 * for that entry, and the more link opens HomeInfoActivity.
 */
package com.pelrorex.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.HomeInfoActivity;
import com.pelrorex.activity.HomeInfoDetailActivity;
import com.pelrorex.model.home.HomeMultiModel;
import com.pelrorex.model.home.HomeNewsData;
import com.pelrorex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 推荐页资讯
 */
public class HomeInfoItemProvider extends BaseItemProvider<HomeMultiModel> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_home_info;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMultiModel item) {
        List<HomeNewsData> infoList = item.getInfos();
        List<HomeNewsData> top5List = null;
        List<HomeNewsData> matchList = null;
        // The list is split with subList views of infoList. Eight entries give a top list of 0..4
        // and a match list of 5..7. Three entries give a top list of all three and leave matchList
        // null.
        if (infoList != null) {
            top5List = infoList.subList(0, Math.min(5, infoList.size()));
            if (infoList.size() > 5) {
            matchList = infoList.subList(5, infoList.size());
            }
        }

        helper.getView(R.id.tv_more).setOnClickListener(view -> HomeInfoActivity.openActivity(getContext()));

        //设置新闻列表
        RecyclerView infoRecyclerView = helper.getView(R.id.infoList);
        BaseQuickAdapter<HomeNewsData, BaseViewHolder> infoAdapter = new BaseQuickAdapter<HomeNewsData, BaseViewHolder>(R.layout.wos_item_home_info) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, HomeNewsData item) {
                // Each row is numbered by its adapter position plus one, so the third row reads
                // "3." followed by its title.
                holder.setText(R.id.text, holder.getAdapterPosition() + 1 + "." + item.getNewsTitle());
            }
        };
        infoRecyclerView.setAdapter(infoAdapter);
        infoAdapter.setList(top5List);
        // Indexing infoList directly works because the top list is its first five entries, so the
        // positions match.
        infoAdapter.setOnItemClickListener((adapter, view, position) -> HomeInfoDetailActivity.openActivity(getContext(), infoList.get(position).getObjectId()));

        //赛事推荐列表
        RecyclerView matchRecyclerView = helper.getView(R.id.matchList);
        BaseQuickAdapter<HomeNewsData, BaseViewHolder> matchAdapter = new BaseQuickAdapter<HomeNewsData, BaseViewHolder>(R.layout.wos_item_home_info_match) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, HomeNewsData item) {
                ImageView ivImage = holder.getView(R.id.match_image);
                // Cards have 5-pixel rounded corners and fall back to icon_home_match_default when
                // the image fails to load.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
                options.error(R.drawable.icon_home_match_default);
                Glide.with(HomeInfoItemProvider.this.getContext())
                        .load(item.getUrl())
                        .apply(options)
                        .into(ivImage);//图片

                holder.setText(R.id.title, item.getNewsShortTitle());//标题
                // createTime is read as a numeric timestamp string, and Long.parseLong throws if
                // it is empty or not a number.
                holder.setText(R.id.postTime, " " + DateUtil.getDescriptionTimeFromTimestamp3(Long.parseLong(item.getCreateTime())) + "发布");//发布时间

                // An empty count is taken as zero. The view count is real plus initial reads, and
                // anything above 9999 is shown as "9999+": 9000 + 1500 = 10500 shows "9999+",
                // while 9000 + 999 shows "9999".
                int count1 = !TextUtils.isEmpty(item.getRealReading()) == true ? Integer.parseInt(item.getRealReading()) : 0;
                int count2 = !TextUtils.isEmpty(item.getInitReading()) == true ? Integer.parseInt(item.getInitReading()) : 0;
                int count = count1 + count2;
                if (count > 9999) {
                    holder.setText(R.id.postViewCount, "9999+");//浏览量
                } else {
                    holder.setText(R.id.postViewCount, String.valueOf(count));//浏览量
                }
            }
        };
        // The list is horizontal, so the cards scroll sideways.
        matchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        matchRecyclerView.setAdapter(matchAdapter);
        matchAdapter.setList(matchList);
        matchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Here the bean comes from the adapter's own data, whose position 0 is entry 5 of
            // infoList.
            HomeNewsData itemData = (HomeNewsData) adapter.getData().get(position);
            HomeInfoDetailActivity.openActivity(getContext(), itemData.getObjectId());
        });

    }
}
