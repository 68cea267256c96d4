/*
 * Binds a RecyclerView list that mixes two kinds of rows, expert recommendation cards and an image
 * banner carousel. Each HomeExpertRecommendDTO reports its own item type, and getItemViewType
 * passes that type through unchanged. convert then sends the row to setRecommendData, which reads
 * item.expertRecommendListData, or to setBannerData, which reads item.homeBannerModel. The caller
 * sets dataType and pageInHome, and both are read at bind time, so set them before the list is
 * bound or refreshed. Banner rows wrap the banner list in a fresh ImageAdapter and route clicks by
 * jump type to a web page or a banner detail screen.
 */
package com.pelrorex.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.activity.WosWebViewActivity;
import com.pelrorex.activity.banner.BannerDetailActivity;
import com.pelrorex.local.home.HomeExpertRecommendDTO;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.home.BannerData;
import com.pelrorex.model.home.HomeBannerModel;
import com.pelrorex.utils.DateUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeExpertRecommendAdapter extends BaseMultiItemQuickAdapter<HomeExpertRecommendDTO, BaseViewHolder> {
    /**
     * These view-type keys are registered with their layouts in the constructor, so they must
     * equal the values the DTOs return from getItemType.
     */
    public static final int ITEM_RECOMMEND = 0;
    public static final int ITEM_BANNER = 1;
    /**
     * The values "time", "returnrate" and "linkwin" select the return-rate label and "winrate"
     * selects the win-rate label; any other value leaves text_type unchanged.
     */
    private String dataType;
    /**
     * When true, only the card at adapter position 0 gets the special first-row background.
     */
    private boolean pageInHome;

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setPageInHome(boolean pageInHome) {
        this.pageInHome = pageInHome;
    }

    public HomeExpertRecommendAdapter() {
        addItemType(ITEM_RECOMMEND, R.layout.item_expert_recommend_home);
        addItemType(ITEM_BANNER, R.layout.item_home_recommend_banner);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data item itself, so each row's layout is fixed by its DTO and
        // not by its position.
        return getData().get(position).getItemType();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeExpertRecommendDTO item) {
        // A type matching neither constant falls to default and the row is left unbound.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case ITEM_RECOMMEND:
                setRecommendData(helper, item.expertRecommendListData);
                break;
            case ITEM_BANNER:
                setBannerData(helper, item.homeBannerModel);
                break;
            default:
                break;
        }
    }


    /**
     * Rows are recycled, so each optional view is set to either visible or gone on every bind;
     * this keeps state from a previous card from leaking into the next one.
     */
    private void setRecommendData(BaseViewHolder helper, ExpertRecommendListData item) {
        ImageView levelView = helper.getView(R.id.image_level);
        Glide.with(getContext()).load(item.getPositionLogo()).into(levelView);
        // The else branch clears the background because a recycled holder may still carry the
        // first-row drawable.
        if (pageInHome && helper.getAdapterPosition() == 0) {
            helper.getView(R.id.root).setBackground(getContext().getDrawable(R.drawable.home_recommend_first_bg));
        } else {
            helper.getView(R.id.root).setBackground(null);
        }

        helper.setText(R.id.tv_nick, item.getNickname());
        helper.setText(R.id.tv_title, item.getTitle());

        String tenRed = String.valueOf(item.getTenRed());
        if (!TextUtils.isEmpty(tenRed)) {
            helper.setText(R.id.tv_twelve_win, "近10中" + tenRed);
        } else {
            helper.setText(R.id.tv_twelve_win, "近10中" + 0);
        }

        if (!TextUtils.isEmpty(item.getLinkwin())) {
            helper.getView(R.id.tv_linkwin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_linkwin, item.getLinkwin() + "连红");
        } else {
            helper.getView(R.id.tv_linkwin).setVisibility(View.GONE);
        }
        // The weekly return rate goes through DateUtil.getInteger before the percent sign is
        // added.
        helper.setText(R.id.tv_return_rate, DateUtil.getInteger(item.getWeekReturnrate()) + "%");
        helper.setText(R.id.tv_home_name, item.getHomeTeamName() + " VS");
        helper.setText(R.id.tv_away_name, item.getAwayTeamName());
        helper.setText(R.id.tv_money, item.getGoldnum() + "球币");
        // Commas become slashes, so "A,B" shows as "A/B", while a null value clears the text.
        if (item.getGreatGames() != null) {
            if (item.getGreatGames().contains(",")) {
                helper.setText(R.id.goodGame, "擅长联赛: " + item.getGreatGames().replace(",", "/"));
            } else {
                helper.setText(R.id.goodGame, "擅长联赛: " + item.getGreatGames());
            }
        } else {
            helper.setText(R.id.goodGame, "");
        }
        helper.setText(R.id.tv_match_date, DateUtil.formatUTCMd2(item.getMatchTime()));
        // The view is made visible first and hidden only when no schedule count is available. An
        // articleSchedules value of "1" means single; otherwise a schedulesNum of "1" also means
        // single, and a schedulesNum of "3" gives "[3串1]".
        helper.getView(R.id.tv_dan_chuan).setVisibility(View.VISIBLE);
        if (item.getArticleSchedules() != null) {
            if (item.getArticleSchedules().equals("1")) {
                helper.setText(R.id.tv_dan_chuan, "[单场]");
            } else if (!TextUtils.isEmpty(item.getSchedulesNum())) {
                if ("1".equals(item.getSchedulesNum())) {
                    helper.setText(R.id.tv_dan_chuan, "[单场]");
                } else {
                    helper.setText(R.id.tv_dan_chuan, "[" + item.getSchedulesNum() + "串1]");
                }

            } else {
                helper.getView(R.id.tv_dan_chuan).setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(item.getSchedulesNum())) {
            if ("1".equals(item.getSchedulesNum())) {
                helper.setText(R.id.tv_dan_chuan, "[单场]");
            } else {
                helper.setText(R.id.tv_dan_chuan, "[" + item.getSchedulesNum() + "串1]");
            }

        } else {
            helper.getView(R.id.tv_dan_chuan).setVisibility(View.GONE);
        }
        String getDescriptionTimeFromTimestamp2 = DateUtil.getDescriptionTimeFromTimestamp2(item.getCreateTime());
        // Only when the description is the "今天" label is the DateUtil.getDate4 time of createTime
        // appended.
        if ("今天".equals(getDescriptionTimeFromTimestamp2)) {
            helper.setText(R.id.tv_post_time, getDescriptionTimeFromTimestamp2 + DateUtil.getDate4(item.getCreateTime() + "") + "发布");
        } else {
            helper.setText(R.id.tv_post_time, getDescriptionTimeFromTimestamp2 + "发布");
        }
        TextView backMoney = helper.getView(R.id.backMoney);
        // A null or "0" goldnum shows the free label and hides the price and refund note. A paid
        // card shows the price, and shows the refund note unless isRefund is 1.
        if (item.getGoldnum() != null && !item.getGoldnum().equals("0")) {
            helper.setVisible(R.id.tv_money, true);
            helper.setGone(R.id.tv_free, true);
            helper.setText(R.id.tv_money, item.getGoldnum() + "球币");
            if (item.getIsRefund() == 1) {
                backMoney.setVisibility(View.GONE);
            } else {
                backMoney.setVisibility(View.VISIBLE);
            }
        } else {
            helper.setGone(R.id.tv_money, true);
            helper.setVisible(R.id.tv_free, true);
            backMoney.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getViewNum())) {
            // The empty count is replaced with "0" on the data item itself, so the change persists
            // in the list data.
            item.setViewNum("0");
        }
        helper.setText(R.id.lookCount, item.getViewNum() + "人已浏览");
        if ("time".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
        } else if ("returnrate".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
        } else if ("winrate".equals(dataType)) {
            helper.setText(R.id.text_type, "周胜率");
        } else if ("linkwin".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
        }
        int matchType = item.getMatchType();
        // Only match types 2 and 3 set a label; other types keep whatever text the view already
        // holds.
        if (matchType == 2) {
            helper.setText(R.id.tv_post_type, R.string.wos_guess_lottery);
        } else if (matchType == 3) {
            helper.setText(R.id.tv_post_type, "北单");
        }
        if (!TextUtils.isEmpty(item.getPositionName())) {
            helper.getView(R.id.tv_flag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_flag, item.getPositionName());
        } else {
            helper.getView(R.id.tv_flag).setVisibility(View.GONE);
        }
        ImageView headImgView = helper.getView(R.id.img_head);

        // The avatar is circle-cropped, and the default head image is shown if loading fails.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.wos_head_default);
        options.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        Glide.with(getContext()).load(item.getAvatar()).apply(options).into(headImgView);

        if (!TextUtils.isEmpty(item.getFlagColor())) {
            TextView textView = helper.getView(R.id.tv_flag);
            // The background is mutated before it is recolored so the change stays on this view
            // and does not reach other views sharing the same drawable state; Color.parseColor
            // expects a form such as "#RRGGBB".
            GradientDrawable gd = (GradientDrawable) textView.getBackground().mutate();
            gd.setColor(Color.parseColor(item.getFlagColor()));
        }
    }


    /**
     * Holds the single full-size ImageView that ImageAdapter creates for each banner page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }

    /**
     * A null model leaves the row unbound. Each bind creates a new ImageAdapter, indicator and
     * click listener, then starts autoplay.
     */
    private void setBannerData(BaseViewHolder helper, HomeBannerModel item) {
        if (item != null) {
            Banner mBanner = helper.getView(R.id.mBanner);
            final List<BannerData> mList = item.items;
            mBanner.setAdapter(new ImageAdapter(mList))
                    .setIndicator(new CircleIndicator(getContext()));
            mBanner.start();
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click position indexes the same list passed to ImageAdapter, which was
                    // captured when this row was bound.
                    BannerData bannerData = mList.get(position);
                    if (bannerData != null) {
                        // Jump type 1 opens outUrl in the web view with its title, but only when
                        // outUrl is non-empty. Jump type 2 opens the detail screen with activityId
                        // as a string, and any other type does nothing.
                        int jumpType = bannerData.getJumpType();
                        if (jumpType == 1) {
                            String outUrl = bannerData.getOutUrl();
                            String title = bannerData.getTitle();
                            if (!TextUtils.isEmpty(outUrl)) {
                                WosWebViewActivity.openActivity(getContext(), title, outUrl);
                            }
                        } else if (jumpType == 2) {
                            BannerDetailActivity.start(getContext(), String.valueOf(bannerData.getActivityId()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Supplies the banner pages, one image per BannerData, built from the list given to its
     * constructor.
     */
    public class ImageAdapter extends BannerAdapter<BannerData, BannerViewHolder> {

        public ImageAdapter(List<BannerData> mList) {
            super(mList);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Each page is created in code and fills the banner, with center crop scaling that
            // avoids letterboxing.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
            RequestOptions options = new RequestOptions();
            // One default banner drawable covers loading, a null picture and a failed load.
            options.placeholder(R.drawable.wos_banner_default)
                    .fallback(R.drawable.wos_banner_default)
                    .error(R.drawable.wos_banner_default);
            Glide.with((Context) HomeExpertRecommendAdapter.this.getContext())
                    .load(data.getPic())
                    .apply(options)
                    .into(holder.imageView);
        }
    }
}
