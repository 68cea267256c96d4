/*
 * Fills one match row per FootballListData item, choosing odds, handicap and corner labels by the
 * adapter-wide type and choosing score, time, card and ranking views per item. convert works
 * through the reused holder in four passes. First it sets corner and half-time visibility from the
 * status, then runs the type branch (1, 2 or 3) for odds and handicap text. Next come the shared
 * team, time, card and ranking fields, and last a status switch for the time label and score
 * colour. Holders are recycled, so most views are set in both directions on each bind; views a
 * pass leaves untouched keep what an earlier item put there.
 */
package com.pelrorex.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;

import org.jetbrains.annotations.NotNull;

public class FootballMatchListAdapter extends BaseQuickAdapter<FootballListData, BaseViewHolder> {

    /**
     * When false, the attention view is hidden on each row instead of showing the focus state. It
     * is set only through the constructor.
     */
    private boolean showFocus = true;

    /**
     * Selects the type branch in convert and defaults to 1. Any value other than 1, 2 or 3 skips
     * every odds and handicap update.
     */
    private int type = 1;

    public FootballMatchListAdapter() {
        super(R.layout.item_football_match_v3);
    }

    public FootballMatchListAdapter(boolean showFocus) {
        super(R.layout.item_football_match_v3);
        this.showFocus = showFocus;
    }

    /**
     * Only stores the value. Rows already bound change only when they are bound again, for example
     * after a notify call on the adapter.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FootballListData footballListData) {
        // Status drives both this first visibility pass and the switch near the end. Status 1 is
        // the case that later shows 未赛 and VS; here it hides the half-time score and both corner
        // views, and any other status shows them.
        final int matchStateCode = footballListData.getStatus();
        if(matchStateCode == 1){
            baseViewHolder.setVisible(R.id.tv_half_score,false);
            baseViewHolder.setVisible(R.id.img_jiao,false);
            baseViewHolder.setVisible(R.id.match_corner_score,false);
        } else {
            baseViewHolder.setVisible(R.id.tv_half_score,true);
            baseViewHolder.setVisible(R.id.img_jiao,true);
            baseViewHolder.setVisible(R.id.match_corner_score,true);
        }

        if(type == 1){
            baseViewHolder.setVisible(R.id.tv_rang_odds, true);
            baseViewHolder.setVisible(R.id.tv_odds, true);
            // In type 1 the corner text is written only when status is not 1, as 角 plus home and
            // away corners joined by a dash; 5 and 3 give 角5-3.
            if(matchStateCode != 1){
                baseViewHolder.setVisible(R.id.img_jiao,true);
                baseViewHolder.setText(R.id.match_corner_score, "角" + footballListData.getHomeCornerkick() + "-" + footballListData.getAwayCornerkick());
            }
            baseViewHolder.setVisible(R.id.layout_bottom, true);
            if (footballListData.getAsiaSpf() != null) {
                // For asiaSpf "0.9,0.5,0.95", tv_odds shows 实时让球 followed by the three values,
                // each comma replaced by two spaces.
                baseViewHolder.setText(R.id.tv_odds, "实时让球 " + footballListData.getAsiaSpf().replace(",", "  "));
                String[] rq = footballListData.getAsiaSpf().split(",");
                // Only a three-field split puts the middle value, 0.5 in the example above, into
                // tv_rq; any other count hides it. String.split drops trailing empty fields, so
                // "0.9,0.5," counts as two.
                if (null == rq || rq.length != 3) {
                    baseViewHolder.setGone(R.id.tv_rq, true);
                } else {
                    baseViewHolder.setText(R.id.tv_rq, rq[1]);
                    baseViewHolder.setVisible(R.id.tv_rq, true);
                }
            } else {
                // A null asiaSpf blanks both texts but leaves tv_rq's visibility as the previous
                // item left it.
                baseViewHolder.setText(R.id.tv_odds, "");
                baseViewHolder.setText(R.id.tv_rq, "");
            }
            if (footballListData.getBsSpf() != null) {
                // bsSpf is shown the same way under the 实时进球 prefix, with no field-count check.
                baseViewHolder.setText(R.id.tv_rang_odds, "实时进球 " + footballListData.getBsSpf().replace(",", "  "));
            } else {
                baseViewHolder.setText(R.id.tv_rang_odds, "");
            }
        }else if(type == 2){
            baseViewHolder.setVisible(R.id.tv_rang_odds, true);
            baseViewHolder.setVisible(R.id.tv_odds, true);
            // In type 2 the corner image is gone and the corner text cleared whatever the status,
            // so the first pass only affects the half-time score here.
            baseViewHolder.setGone(R.id.img_jiao, true);
            baseViewHolder.setText(R.id.match_corner_score, "");
            baseViewHolder.setVisible(R.id.layout_bottom, true);
            if (footballListData.getSpf() != null) {
                // spf is shown with no prefix and its commas replaced by two spaces.
                baseViewHolder.setText(R.id.tv_odds, footballListData.getSpf().replace(",", "  "));
            } else {
                baseViewHolder.setText(R.id.tv_odds, "");
            }
            // rq's first field must parse with Long.parseLong as a whole number; a value such as
            // "-0.5" throws NumberFormatException out of convert. The sign picks the label:
            // "-1,2.10,3.20,3.05" gives 让 1 球, "1,2.10" gives 受让 1 球, and "0,2.10" gives 平手.
            String rq = footballListData.getRq();
            if (null != rq && rq.length() > 0) {
                String[] rqList = rq.split(",");
                if (rqList[0] != null) {
                    if (Long.parseLong(rqList[0]) > 0) {
                        baseViewHolder.setText(R.id.tv_rq, "受让 " + (Math.abs(Long.parseLong(rqList[0]))) + " 球");
                    } else if (Long.parseLong(rqList[0]) == 0) {
                        baseViewHolder.setText(R.id.tv_rq, "平手");
                    } else {
                        baseViewHolder.setText(R.id.tv_rq, "让 " + (Math.abs(Long.parseLong(rqList[0]))) + " 球");
                    }
                } else {
                    baseViewHolder.setText(R.id.tv_rq, "");
                }
                // tv_rang_odds repeats every field, wrapping the first in 主(...) and appending the
                // rest after single spaces. The example above becomes 主(-1) 2.10 3.20 3.05.
                String str = "主(" + rqList[0] + ")";
                for (int i = 1; i < rqList.length; i++) {
                    str += " " + rqList[i];
                }
                baseViewHolder.setText(R.id.tv_rang_odds, str);
            } else {
                // A null or empty rq blanks both handicap texts.
                baseViewHolder.setText(R.id.tv_rang_odds, "");
                baseViewHolder.setText(R.id.tv_rq, "");
            }
        }else if(type == 3){//北单
            // Type 3 hides both odds views and the corner image, and forces the half-time score
            // visible even for status 1, undoing the first pass.
            baseViewHolder.setGone(R.id.img_jiao,true);
            baseViewHolder.setText(R.id.match_corner_score,"");
            baseViewHolder.setGone(R.id.tv_rang_odds,true);
            baseViewHolder.setGone(R.id.tv_odds,true);
            baseViewHolder.setVisible(R.id.tv_half_score,true);
            // northRq follows the type 2 sign rules and needs the same whole-number first field.
            // The positive label prints that field as written, so "+1" shows 受让 +1 球 where type 2
            // would show 受让 1 球. tv_rang_odds gets no text in this branch.
            if (footballListData.getNorthRq() != null) {
                String rq = footballListData.getNorthRq();
                if (null != rq && rq.length() > 0) {
                    String[] rqList = rq.split(",");
                    if (rqList[0] != null) {
                        if (Long.parseLong(rqList[0]) > 0) {
                            baseViewHolder.setText(R.id.tv_rq, "受让 " + rqList[0] + " 球");
                        } else if (Long.parseLong(rqList[0]) == 0) {
                            baseViewHolder.setText(R.id.tv_rq, "平手");
                        } else {
                            baseViewHolder.setText(R.id.tv_rq, "让 " + (Math.abs(Long.parseLong(rqList[0]))) + " 球");
                        }
                    } else {
                        baseViewHolder.setText(R.id.tv_rq, "");
                    }
                } else {
                    baseViewHolder.setText(R.id.tv_rq, "");
                }
            }else{
                baseViewHolder.setText(R.id.tv_rq, "");
            }
        }

        // The half-time score is written on each row whether or not its view is visible; 1 and 0
        // give 半 1:0.
        baseViewHolder.setText(R.id.tv_half_score, "半 "+footballListData.getHomeHalfScore() + ":" + footballListData.getAwayHalfScore());
        // With a null issue number the view is not written, so a reused row keeps the issue text
        // of the item it showed before.
        if(footballListData.getIssueNum() != null){
            baseViewHolder.setText(R.id.tv_issue, footballListData.getIssueNum());
        }
        if (showFocus) {
            // A focus of 0 uses the normal drawable; any other value uses the checked one.
            if (footballListData.getFocus() == 0) {
                baseViewHolder.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_normal);
            } else {
                baseViewHolder.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_checked);
            }
        } else {
            baseViewHolder.setGone(R.id.attention_match, true);
        }

        // The match time goes to DateUtil.dateToWeek as its decimal string, and to Tools.getTime
        // formatted as HH:mm.
        baseViewHolder.setText(R.id.tv_week, DateUtil.dateToWeek(footballListData.getMatchTime()+""));
        baseViewHolder.setText(R.id.match_name, footballListData.getCompetitionName());
        baseViewHolder.setText(R.id.match_time, Tools.getTime(footballListData.getMatchTime(),"HH:mm"));

        baseViewHolder.setText(R.id.home_team_name, footballListData.getHomeTeamName());
        baseViewHolder.setText(R.id.away_team_name, footballListData.getAwayTeamName());

        // Each of the four card counts shows its number when non-zero and is gone when zero, so a
        // reused row never keeps another match's card badge.
        if (footballListData.getHomeRedCards() != 0) {
            baseViewHolder.setVisible(R.id.red_card_home, true);
            baseViewHolder.setText(R.id.red_card_home, footballListData.getHomeRedCards() + "");
        } else {
            baseViewHolder.setGone(R.id.red_card_home, true);
        }

        if (footballListData.getHomeYellowCards() != 0) {
            baseViewHolder.setVisible(R.id.yellow_card_home, true);
            baseViewHolder.setText(R.id.yellow_card_home, footballListData.getHomeYellowCards() + "");
        } else {
            baseViewHolder.setGone(R.id.yellow_card_home, true);
        }

        if (footballListData.getAwayRedCards() != 0) {
            baseViewHolder.setVisible(R.id.red_card_away, true);
            baseViewHolder.setText(R.id.red_card_away, footballListData.getAwayRedCards() + "");
        } else {
            baseViewHolder.setGone(R.id.red_card_away, true);
        }

        if (footballListData.getAwayYellowCards() != 0) {
            baseViewHolder.setVisible(R.id.yellow_card_away, true);
            baseViewHolder.setText(R.id.yellow_card_away, footballListData.getAwayYellowCards() + "");
        } else {
            baseViewHolder.setGone(R.id.yellow_card_away, true);
        }

        // getHomePosition must not be null, since equals is called on it directly. A non-empty
        // value goes through UIUtils.getNumbers and is wrapped in brackets, so a result of 3 shows
        // [3]; the away side below follows the same rule.
        if (!footballListData.getHomePosition().equals("") && footballListData.getHomePosition().length() > 0) {
            baseViewHolder.setText(R.id.ranking_home, "[" + UIUtils.getNumbers(footballListData.getHomePosition()) + "]");
        } else {
            baseViewHolder.setText(R.id.ranking_home, "");
        }
        if (!footballListData.getAwayPosition().equals("") && footballListData.getAwayPosition().length() > 0) {
            baseViewHolder.setText(R.id.ranking_away, "[" + UIUtils.getNumbers(footballListData.getAwayPosition()) + "]");
        } else {
            baseViewHolder.setText(R.id.ranking_away, "");
        }
        TextView txtTimeTV = baseViewHolder.getView(R.id.match_current_time);
        TextView txtScoreTV = baseViewHolder.getView(R.id.match_score);
        // The switch writes the time label and score for each listed status. An unlisted status
        // such as 6 falls to default and leaves both views as the reused row had them.
        switch (matchStateCode) {
            case 1:
                txtTimeTV.setText("");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                txtTimeTV.setText("未赛");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                txtScoreTV.setText("VS");
                txtScoreTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_CCCCCC));
                break;
            // Statuses 2 and 4 share this branch. The label is the live minute followed by an
            // apostrophe (67 shows 67') in red, and the score is drawn in the green colour.
            case 2:
            case 4:
                long minute = (System.currentTimeMillis() - footballListData.getMatchTime()) / (60 * 1000);
                txtTimeTV.setText(footballListData.getLiveTime()+"'");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));

                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 3:
                txtTimeTV.setText("中场");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            // Status 8 also sets the odds views' visibility by type: hidden for 3, shown for 1 and
            // 2. The two lines after the switch then hide both on each row.
            case 8:
                txtTimeTV.setText("完场");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                if(type == 3){
                    baseViewHolder.setVisible(R.id.tv_rang_odds,false);
                    baseViewHolder.setVisible(R.id.tv_odds,false);
                }else if(type == 1 || type == 2){
                    baseViewHolder.setVisible(R.id.tv_rang_odds,true);
                    baseViewHolder.setVisible(R.id.tv_odds,true);
                }
                break;
            case 12:
                txtTimeTV.setText("取消");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 9:
                txtTimeTV.setText("推迟");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            // Statuses 3, 5 and 7 use a grey label with the green score; 8, 9, 10, 11, 12 and 13
            // use red for both.
            case 5:
                txtTimeTV.setText("加时");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 10:
                txtTimeTV.setText("中断");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 11:
                txtTimeTV.setText("腰斩");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 7:
                txtTimeTV.setText("点球");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 13:
                txtTimeTV.setText("待定");
                txtTimeTV.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                baseViewHolder.setText(R.id.match_score, footballListData.getHomeScore() + ":" + footballListData.getAwayScore());
                baseViewHolder.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            default:
                break;
        }
        // These run after every branch, so tv_odds and tv_rang_odds end gone on each row whatever
        // the type branches or status 8 chose. Any text written into them earlier stays in the
        // views.
        baseViewHolder.setGone(R.id.tv_odds,true);
        baseViewHolder.setGone(R.id.tv_rang_odds,true);
    }

    private boolean isWos(){
        if (UIUtils.getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
            return true;
        }
        return false;
    }

}
