/*
 * Binds expert recommendation items into item_expert_recommend rows through BaseQuickAdapter's
 * convert callback. Each bind sets the rank logo, nickname, title, record, teams, price, post
 * time, view count, a weekly statistic, the avatar, the post type and a colored flag label.
 * Callers set dataType and pageInHome before data is shown. Both fields are read on every bind, so
 * a change applies to rows bound afterwards.
 */
package com.pelrorex.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.UIUtils;

import org.jetbrains.annotations.NotNull;

public class ExpertRecommendAdapter1 extends BaseQuickAdapter<ExpertRecommendListData, BaseViewHolder> {

    /**
     * Selects which weekly figure goes into tv_return_rate; compared against "time", "returnrate",
     * "winrate" and "linkwin".
     */
    private String dataType;

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    private boolean pageInHome;

    public void setPageInHome(boolean pageInHome) {
        this.pageInHome = pageInHome;
    }


    public ExpertRecommendAdapter1() {
        super(R.layout.item_expert_recommend);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ExpertRecommendListData listData1) {
        ImageView imageLevelIv = helper.getView(R.id.image_level);
        Glide.with(getContext()).load(listData1.getPositionLogo()).into(imageLevelIv);
        // On the home page only the top row gets the highlighted background; a reused row loses it.
        if (pageInHome) {
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.root).setBackground(getContext().getDrawable(R.drawable.home_recommend_first_bg));
            } else {
                helper.getView(R.id.root).setBackground(null);
            }
        }

        helper.setText(R.id.tv_nick, listData1.getNickname());
        helper.setText(R.id.tv_title, listData1.getTitle());
        String tenRed = String.valueOf(listData1.getTenRed());
        if (!TextUtils.isEmpty(tenRed)) {
            // The recent-record label is a fixed prefix followed by the count.
            helper.setText(R.id.tv_twelve_win, "近10中" + tenRed);
        } else {
            helper.setText(R.id.tv_twelve_win, "近10中" + "0");
        }
        // The streak label shows only when linkwin is non-empty; otherwise it is hidden so a
        // recycled row drops an old value.
        if (!TextUtils.isEmpty(listData1.getLinkwin())) {
            helper.getView(R.id.tv_linkwin).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_linkwin, listData1.getLinkwin() + "连红");
        } else {
            helper.getView(R.id.tv_linkwin).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_home_name, listData1.getHomeTeamName() + " VS");
        helper.setText(R.id.tv_away_name, listData1.getAwayTeamName());
        // Raw coin amount; the paid branch below overwrites it with the amount plus the coin
        // suffix.
        helper.setText(R.id.tv_money, listData1.getGoldnum());

        // Commas turn into slashes, e.g. "EPL,Serie A" is shown as "EPL/Serie A". A null value
        // leaves goodGame with its previous text.
        if (listData1.getGreatGames() != null) {
            if (listData1.getGreatGames().contains(",")) {
                helper.setText(R.id.goodGame, "擅长联赛: " +
                        listData1.getGreatGames().replace(",", "/"));
            } else {
                helper.setText(R.id.goodGame, "擅长联赛: " +
                        listData1.getGreatGames());
            }
        }

        helper.setText(R.id.tv_match_date, DateUtil.formatUTCMd2(listData1.getMatchTime()));


        // Schedule "1" shows the single-match tag. Otherwise schedulesNum decides: "1" gives the
        // single tag, "3" gives "[3串1]", and an empty value hides the tag.
        if (listData1.getArticleSchedules() != null && listData1.getArticleSchedules().equals("1")) {
            helper.getView(R.id.tv_dan_chuan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dan_chuan, "[单场]");
        } else {
            if (!TextUtils.isEmpty(listData1.getSchedulesNum())) {
                helper.getView(R.id.tv_dan_chuan).setVisibility(View.VISIBLE);
                if ("1".equals(listData1.getSchedulesNum())) {
                    helper.setText(R.id.tv_dan_chuan, "[单场]");
                } else {
                    helper.setText(R.id.tv_dan_chuan, "[" + listData1.getSchedulesNum() + "串1]");
                }
            } else {
                helper.getView(R.id.tv_dan_chuan).setVisibility(View.GONE);
            }
        }

        // A positive creation time becomes a relative description. Only when that description is
        // the literal "today" value is the clock time from getDate4 added; zero or a negative
        // timestamp gives the unknown-time text.
        if (listData1.getCreateTime() > 0) {
            String timeDesc = DateUtil.getDescriptionTimeFromTimestamp2(listData1.getCreateTime());
            if ("今天".equals(timeDesc)) {
                helper.setText(R.id.tv_post_time, timeDesc + DateUtil.getDate4(listData1.getCreateTime() + "") + "发布");

            } else {
                helper.setText(R.id.tv_post_time, timeDesc + "发布");

            }
        } else {
            helper.setText(R.id.tv_post_time, "时间未知");
        }


        TextView tv_refund = helper.getView(R.id.backMoney);

        // A null amount or "0" counts as free: the price and refund badge are hidden and the free
        // label is shown. Paid items show the refund badge unless isRefund is 1.
        if (listData1.getGoldnum() == null || listData1.getGoldnum().equals("0")) {
            helper.setGone(R.id.tv_money, true);
            helper.setVisible(R.id.tv_free, true);
            tv_refund.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.tv_money, true);
            helper.setGone(R.id.tv_free, true);
            helper.setText(R.id.tv_money, listData1.getGoldnum() + "球币");
            if (listData1.getIsRefund() == 1) {
                tv_refund.setVisibility(View.GONE);
            } else {
                tv_refund.setVisibility(View.VISIBLE);
            }
        }

        // Writes "0" back into the model item, so the item itself keeps the default after this
        // bind.
        if (TextUtils.isEmpty(listData1.getViewNum())) {
            listData1.setViewNum("0");
        }

        helper.setText(R.id.lookCount, listData1.getViewNum() + "人已浏览");

        // "winrate" shows the weekly win rate; "time", "returnrate" and "linkwin" show the weekly
        // return rate. Any other dataType, including null, leaves both views unchanged.
        if ("time".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
            helper.setText(R.id.tv_return_rate, DateUtil.getInteger(listData1.getWeekReturnrate()) + "%");
        } else if ("returnrate".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
            helper.setText(R.id.tv_return_rate, DateUtil.getInteger(listData1.getWeekReturnrate()) + "%");
        } else if ("winrate".equals(dataType)) {
            helper.setText(R.id.text_type, "周胜率");
            helper.setText(R.id.tv_return_rate, DateUtil.getInteger(listData1.getWeekWinrate()) + "%");
        } else if ("linkwin".equals(dataType)) {
            helper.setText(R.id.text_type, "周返还率");
            helper.setText(R.id.tv_return_rate, DateUtil.getInteger(listData1.getWeekReturnrate()) + "%");
        }

        // The avatar is circle-cropped, and a failed load shows the default head drawable.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.wos_head_default);
        options.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        ImageView imageView = (ImageView) helper.getView(R.id.img_head);
        Glide.with(getContext()).load(listData1.getAvatar()).apply(options).into(imageView);
        int matchType = listData1.getMatchType();

        // Match type 2 shows a string resource and 3 a fixed label; any other type hides the
        // post-type tag.
        if (matchType == 2) {
            helper.getView(R.id.tv_post_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post_type, UIUtils.getContext().getString(R.string.wos_guess_lottery));
        } else if (matchType == 3) {
            helper.getView(R.id.tv_post_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post_type, "北单");
        } else {
            helper.getView(R.id.tv_post_type).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listData1.getPositionName())) {
            helper.getView(R.id.tv_flag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_flag, listData1.getPositionName());
        } else {
            helper.getView(R.id.tv_flag).setVisibility(View.GONE);
        }

        // mutate() lets the color change touch only this label's background and not others that
        // share the same drawable state. The background must be a GradientDrawable, and
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(listData1.getFlagColor())) {
            TextView textView = (TextView) helper.getView(R.id.tv_flag);
            GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
            drawable.setColor(Color.parseColor(listData1.getFlagColor()));
        }

    }
}
