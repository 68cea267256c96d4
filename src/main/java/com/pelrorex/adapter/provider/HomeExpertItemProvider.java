/*
 * Shows a four-column grid of experts under view type 4, each with avatar, level badge, nickname
 * and a rate label whose content depends on the item's expert type. Tapping an avatar opens
 * ExpertDetailActivity for that expert. Tapping the more area posts a MainMenuEvent on the default
 * EventBus with page tag page_7. The grid adapter is rebuilt on every bind from item.getExperts(),
 * and a null list skips the whole bind.
 */
package com.pelrorex.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.ExpertDetailActivity;
import com.pelrorex.event.MainMenuEvent;
import com.pelrorex.fragment.home.HomeHotFragment;
import com.pelrorex.model.expert.HomeExpertListData;
import com.pelrorex.model.home.HomeMultiModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 推荐页红人榜
 */
public class HomeExpertItemProvider extends BaseItemProvider<HomeMultiModel> {
    private ExpertCallback callback;

    /**
     * The fragment is stored as the ExpertCallback, so HomeHotFragment has to implement that
     * interface for this assignment to compile.
     */
    public HomeExpertItemProvider(HomeHotFragment fragment) {
        this.callback = fragment;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_home_expert;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMultiModel item) {
        // The expert type is read once and captured by the nested adapter, so every expert in the
        // grid is labelled by the same type.
        final String expertType = item.getExpertType();
        final List<HomeExpertListData> expertData = item.getExperts();
        if (expertData == null) {
            return;
        }
        RecyclerView expertRecyclerView = helper.getView(R.id.recycler_expert);
        // The grid has four experts per row, and a longer list wraps onto further rows.
        expertRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter<HomeExpertListData, BaseViewHolder> expertAdapter = new BaseQuickAdapter<HomeExpertListData, BaseViewHolder>(R.layout.item_home_expert) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, HomeExpertListData itemData) {
                ImageView image_level = holder.getView(R.id.image_level);
                Glide.with(getContext())
                        .load(itemData.getPositionLogo())
                        .into(image_level);

                ImageView img_head = holder.getView(R.id.img_head);
                // The avatar falls back to wos_head_default when loading fails and is cropped to a
                // circle.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(R.drawable.wos_head_default);
                requestOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                Glide.with(getContext())
                        .load(itemData.getAvatar())
                        .apply(requestOptions)
                        .into(img_head);

                holder.setText(R.id.tv_name, itemData.getNickName());
                //推荐时不显示比率
                if (expertType.equals("recommend")) {
                    holder.setVisible(R.id.tv_rate, false);
                } else if (expertType.equals("winrate")) {
                    //胜率
                    holder.setVisible(R.id.tv_rate, true);
                    // Only the part before the first dot is shown, e.g. "66.67" shows "66%". A
                    // value with no dot is shown whole, e.g. "66" shows "66%".
                    String winRate = itemData.getWinrate();
                    if (winRate.contains(".")) {
                        String winRateStr = winRate.substring(0, winRate.indexOf("."));
                        holder.setText(R.id.tv_rate, winRateStr + "%");
                    } else {
                        holder.setText(R.id.tv_rate, winRate + "%");
                    }
                } else if (expertType.equals("returnrate")) {
                    //回报率
                    holder.setVisible(R.id.tv_rate, true);
                    // Uses the same truncation as the win rate, so "120.5" shows "120%" and "8"
                    // shows "8%".
                    String returnRate = itemData.getReturnrate();
                    if (returnRate.contains(".")) {
                        String returnrateStr = returnRate.substring(0, returnRate.indexOf("."));
                        holder.setText(R.id.tv_rate, returnrateStr + "%");
                    } else {
                        holder.setText(R.id.tv_rate, returnRate + "%");
                    }
                }
            }
        };
        expertRecyclerView.setAdapter(expertAdapter);
        expertAdapter.setNewInstance(expertData);
        //item点击事件
        expertAdapter.addChildClickViewIds(R.id.img_head);
        expertAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked bean is fetched from the adapter by position, and its expert id is
                // passed to ExpertDetailActivity.
                HomeExpertListData expertData = (HomeExpertListData) adapter.getItem(position);
                ExpertDetailActivity.openActivity(getContext(), expertData.getExpertId());
            }
        });

        //更多专家
        LinearLayout layout_more = helper.getView(R.id.layout_more);
        // Switching the page is left to whatever subscribes to MainMenuEvent; this provider only
        // posts the event with pageTag "page_7".
        layout_more.setOnClickListener(view -> {
            MainMenuEvent event = new MainMenuEvent();
            event.pageTag = "page_7";
            EventBus.getDefault().post(event);
        });
    }


    /**
     * Lets the owner reload the expert list for a given expert type string.
     */
    public interface ExpertCallback {

        void refreshExpert(String expertType);//刷新专家
    }

}
