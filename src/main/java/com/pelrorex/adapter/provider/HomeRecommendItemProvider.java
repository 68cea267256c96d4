/*
 * Renders the home screen's expert-recommendation section. Two tab views restyle themselves when
 * tapped and report 0 or 1 to an optional callback. A nested vertical list shows the model's
 * recommendations, which configData wraps into entries and, when the banner has items, joins with
 * one banner entry. Tapping a recommendation opens PublishDetailActivity for its article, while
 * tapping the banner entry does nothing here. The callback, set through setRequesetDataCallBack,
 * is the only state the provider holds.
 */
package com.pelrorex.adapter.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.adapter.home.HomeExpertRecommendAdapter;
import com.pelrorex.adapter.home.VerticalItemDecoration;
import com.pelrorex.local.home.HomeExpertRecommendDTO;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.home.HomeBannerModel;
import com.pelrorex.model.home.HomeMultiModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRecommendItemProvider extends BaseItemProvider<HomeMultiModel> {

    @Override
    public int getItemViewType() {
        // The enclosing provider adapter routes HomeMultiModel rows of type 5 to this provider.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_home_recommend;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMultiModel homeMultiModel) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // Recycled holders run convert again, so this check keeps a single
        // VerticalItemDecoration(20). Adding one on each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalItemDecoration(20));
        }
        TextView radio_all = baseViewHolder.getView(R.id.radio_all);
        TextView radio_dan = baseViewHolder.getView(R.id.radio_dan);
        // Tab styles change only in these click handlers, never at bind, so a rebind keeps
        // whichever look the two views last had.
        radio_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_all.setBackgroundResource(R.drawable.home_type_guess_bg_checked);
                radio_dan.setBackgroundResource(R.drawable.home_type_single_bg_normal);
                radio_all.setTextColor(getContext().getResources().getColor(R.color.color_0AC3AD));
                radio_dan.setTextColor(getContext().getResources().getColor(R.color.wos_color_666666));
                // When no callback is set, a tap only restyles the tabs.
                if (requesetDataCallBack != null) {
                    requesetDataCallBack.getData(0);
                }
            }
        });
        radio_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_all.setBackgroundResource(R.drawable.home_type_guess_bg_normal);
                radio_dan.setBackgroundResource(R.drawable.home_type_single_bg_checked);
                radio_all.setTextColor(getContext().getResources().getColor(R.color.wos_color_666666));
                radio_dan.setTextColor(getContext().getResources().getColor(R.color.color_0AC3AD));
                if (requesetDataCallBack != null) {
                    requesetDataCallBack.getData(1);
                }
            }
        });
        // A new adapter is attached on every bind; it is marked as the home-page variant before
        // any data is set.
        HomeExpertRecommendAdapter adapter = new HomeExpertRecommendAdapter();
        adapter.setPageInHome(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        List<ExpertRecommendListData> mRecommends = homeMultiModel.getRecommends();
        // With no recommendations, the newly attached adapter stays empty and no click listener is
        // set.
        if (mRecommends != null) {
            List<HomeExpertRecommendDTO> list = configData(mRecommends, homeMultiModel.getHomeBannerModel());
            adapter.setList(list);
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                // list is the same list passed to setList, so position also counts the inserted
                // banner entry.
                HomeExpertRecommendDTO homeExpertRecommendDTO = list.get(position);
                if (homeExpertRecommendDTO.getItemType() == 1) {
                    // 广告 事件
                } else if (homeExpertRecommendDTO.getItemType() == 0) {
                    // 详情
                    ExpertRecommendListData expertRecommendListData = homeExpertRecommendDTO.expertRecommendListData;
                    PublishDetailActivity.openActivity(getContext(), expertRecommendListData.getArticleId());
                }
            });
        }

    }
    private RequesetDataCallBack requesetDataCallBack;

    public void setRequesetDataCallBack(RequesetDataCallBack requesetDataCallBack) {
        this.requesetDataCallBack = requesetDataCallBack;
    }

    /**
     * Receives the chosen tab: 0 from radio_all and 1 from radio_dan.
     */
    public interface RequesetDataCallBack {
        void getData(int type);
    }
    /**
     * Every recommendation is wrapped in order as a type-0 entry; the banner becomes at most one
     * type-1 entry.
     */
    private List<HomeExpertRecommendDTO> configData(List<ExpertRecommendListData> mRecommends, HomeBannerModel homeBannerModel) {
        List<HomeExpertRecommendDTO> list = new ArrayList<>();
        for (int i = 0; i < mRecommends.size(); i++) {
            HomeExpertRecommendDTO homeExpertRecommendDTO = new HomeExpertRecommendDTO();
            homeExpertRecommendDTO.expertRecommendListData = mRecommends.get(i);
            homeExpertRecommendDTO.type = 0;
            list.add(homeExpertRecommendDTO);
        }
        // 推荐多于两条时，在第四个位置插入广告
        if (list.size() > 2) {
            HomeExpertRecommendDTO homeExpertRecommendDTO = new HomeExpertRecommendDTO();
            homeExpertRecommendDTO.homeBannerModel = homeBannerModel;
            homeExpertRecommendDTO.type = 1;
            // The banner is inserted only when it exists and has a non-empty items list. For
            // example, 5 recommendations become 6 entries. With exactly 3, index 3 equals the
            // size, so the banner goes last.
            if (homeExpertRecommendDTO.homeBannerModel != null && homeExpertRecommendDTO.homeBannerModel.items != null && homeExpertRecommendDTO.homeBannerModel.items.size() > 0) {
                list.add(3, homeExpertRecommendDTO);
            }
        }
        return list;
    }
}
