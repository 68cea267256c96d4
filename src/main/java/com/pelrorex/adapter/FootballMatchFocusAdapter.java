/*
 * Binds football match rows for a BaseQuickAdapter list, inflating item_football_match_v3 for each
 * item and filling it from a FootballFocusData.ItemsBean in convert. The type field, set through
 * setType, picks which odds block is drawn: real-time handicap and goal odds with corner kicks
 * (1), a handicap line plus the rq list (2), or only the northRq handicap (3). Match status
 * controls whether the half-score and corner views are visible, and it also sets the time and
 * score labels. The showFocus field decides whether the attention icon is drawn or removed.
 * Because rows are recycled, most views are set in both branches of each check.
 */
package com.pelrorex.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.model.match.FootballFocusData;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;

import org.jetbrains.annotations.NotNull;

public class FootballMatchFocusAdapter extends BaseQuickAdapter<FootballFocusData

        .ItemsBean, BaseViewHolder> {
    /**
     * Defaults to showing the attention icon. Only the one-argument constructor can turn it off,
     * and it is read again on each bind.
     */
    private boolean showFocus=true;
    /**
     * Selects the odds layout in convert. Values other than 1, 2 or 3 skip the odds block
     * entirely, so those views keep whatever the layout or an earlier bind left in them.
     */
    private int type=1;
    public FootballMatchFocusAdapter() {
        super(R.layout.item_football_match_v3);
    }
    public FootballMatchFocusAdapter(boolean showFocus) {
        super(R.layout.item_football_match_v3);
        this.showFocus=showFocus;
    }
    /**
     * Only rows bound after this call use the new type. Rows already on screen keep their old
     * layout until the adapter binds them again.
     */
    public void setType(int type){
        this.type=type;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, FootballFocusData.ItemsBean bean) {
        int status = bean.getStatus();
        // Status 1 makes the half score and corner views invisible, keeping their space rather
        // than removing them. Every other status, including unknown ones, shows them. The type
        // branches below may then override img_jiao and the corner text.
        if (status==1){
            helper.setVisible(R.id.tv_half_score,false);
            helper.setVisible(R.id.img_jiao,false);
            helper.setVisible(R.id.match_corner_score,false);
        }else{
            helper.setVisible(R.id.tv_half_score,true);
            helper.setVisible(R.id.img_jiao,true);
            helper.setVisible(R.id.match_corner_score,true);
        }
        if (type==1){
            if (status!=1){
                helper.setVisible(R.id.img_jiao,true);
                helper.setText(R.id.match_corner_score,"角"+bean.getHomeCornerkick()+":"+bean.getAwayCornerkick());
            }
            helper.setVisible(R.id.layout_bottom,true);
            // Commas become double spaces for display. For example, "0.95,-0.5,0.85" gives tv_odds
            // "实时让球 0.95  -0.5  0.85".
            if (bean.getAsiaSpf()!=null){
                helper.setText(R.id.tv_odds,"实时让球 "+bean.getAsiaSpf().replace(",","  "));
                String[] split = bean.getAsiaSpf().split(",");
                // Only a three-part value yields the middle field, so the example above sets tv_rq
                // to "-0.5". Any other count of parts removes tv_rq from the layout.
                if (split!=null&&split.length==3){
                    helper.setText(R.id.tv_rq,split[1]);
                    helper.setVisible(R.id.tv_rq,true);
                }else{
                    helper.setGone(R.id.tv_rq,true);
                }
            }else{
                helper.setText(R.id.tv_odds,"");
                helper.setGone(R.id.tv_rq,true);
            }
            // Goal odds get the same comma-to-double-space rewrite, and a null value clears the
            // text.
            if (bean.getBsSpf()!=null){
                helper.setText(R.id.tv_rang_odds,"实时进球 "+bean.getBsSpf().replace(",","  "));
            }else{
                helper.setText(R.id.tv_rang_odds,"");
            }
        }else if(type==2){
            // Type 2 removes the corner icon and clears the corner text regardless of status,
            // overriding the status-based visibility set above.
            helper.setGone(R.id.img_jiao,true);
            helper.setText(R.id.match_corner_score,"");
            helper.setVisible(R.id.layout_bottom,true);
            if (bean.getSpf()!=null){
                helper.setText(R.id.tv_odds,bean.getSpf().replace(",","  "));
            }else{
                helper.setText(R.id.tv_odds,"");
            }
            String rq = bean.getRq();
            // An empty or null rq skips this block, leaving tv_rq and tv_rang_odds as a previous
            // bind set them.
            if (rq!=null&&rq.length()>0){
                String[] split = rq.split(",");
                if (split[0]!=null){
                    String s = split[0];
                    // The first field must parse as a whole number, otherwise Long.parseLong
                    // throws NumberFormatException out of convert. A positive value reads as 受让
                    // and zero as 平手. A negative value reads as 让 with its absolute value, so "-1"
                    // gives "让 1 球".
                    if (Long.parseLong(s) > 0) {
                        helper.setText(R.id.tv_rq, "受让 " + (Math.abs(Long.parseLong(s))) + " 球");
                    } else {
                        if (Long.parseLong(s) == 0) {
                            helper.setText(R.id.tv_rq, "平手");
                        } else {
                            helper.setText(R.id.tv_rq, "让 " + (Math.abs(Long.parseLong(s))) + " 球");
                        }
                    }
                }
                // Joins the parts with single spaces after a home prefix, so "-1,2.10,3.20"
                // becomes "主(-1) 2.10 3.20".
                String leftRq = "主"+"("+split[0]+")";
                for (int i=1;i<split.length;i++){
                    leftRq+=" "+split[i];
                }
                helper.setText(R.id.tv_rang_odds,leftRq);
            }
        }else if(type==3){
            helper.setGone(R.id.img_jiao,true);
            helper.setText(R.id.match_corner_score,"");
            // Type 3 removes the whole bottom layout and clears the odds text. Only tv_rq is
            // refreshed from northRq, using the same sign rules as type 2, except that positive
            // values are printed as given.
            helper.setGone(R.id.layout_bottom,true);
            helper.setText(R.id.tv_odds,"");
            String northRq = bean.getNorthRq();
            if (northRq!=null&&northRq.length()>0){
                String[] split = northRq.split(",");
                if (split[0]!=null){
                    String s = split[0];
                    if (Long.parseLong(s) > 0) {
                        helper.setText(R.id.tv_rq, "受让 " + (s) + " 球");
                    } else {
                        if (Long.parseLong(s) == 0) {
                            helper.setText(R.id.tv_rq, "平手");
                        } else {
                            helper.setText(R.id.tv_rq, "让 " + (Math.abs(Long.parseLong(s))) + " 球");
                        }
                    }
                }
            }
        }
        // When showFocus is false the icon is gone for every row. Otherwise focus 0 picks the
        // normal drawable and any other value picks the checked one.
        if (showFocus){
            if (bean.getFocus() == 0){
                helper.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_normal);
            }else{
                helper.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_checked);
            }
        }else{
            helper.setGone(R.id.attention_match, true);
        }
        // The match time is passed to DateUtil as its decimal string, and Tools formats it as hour
        // and minute.
        helper.setText(R.id.tv_week, DateUtil.dateToWeek(bean.getMatchTime()+""));
        helper.setText(R.id.match_name, bean.getCompetitionName());
        helper.setText(R.id.match_time, Tools.getTime(bean.getMatchTime(), "HH:mm"));
        helper.setText(R.id.home_team_name, bean.getHomeTeamName());
        helper.setText(R.id.away_team_name, bean.getAwayTeamName());


        // A zero count removes the badge. Both branches set the view because recycled rows
        // otherwise keep the previous match's card badges.
        if (bean.getHomeRedCards() != 0) {
            helper.setVisible(R.id.red_card_home, true);
            helper.setText(R.id.red_card_home, bean.getHomeRedCards()+"");
        } else {
            helper.setGone(R.id.red_card_home, true);
        }

        if (bean.getHomeYellowCards() != 0) {
            helper.setVisible(R.id.yellow_card_home, true);
            helper.setText(R.id.yellow_card_home, bean.getHomeYellowCards()+"");
        } else {
            helper.setGone(R.id.yellow_card_home, true);
        }

        if (bean.getAwayRedCards() != 0) {
            helper.setVisible(R.id.red_card_away, true);
            helper.setText(R.id.red_card_away, bean.getAwayRedCards()+"");
        } else {
            helper.setGone(R.id.red_card_away, true);
        }

        if (bean.getAwayYellowCards() != 0) {
            helper.setVisible(R.id.yellow_card_away, true);
            helper.setText(R.id.yellow_card_away, bean.getAwayYellowCards()+"");
        } else {
            helper.setGone(R.id.yellow_card_away, true);
        }





        // equals is called on the position directly, so it must be non-null. A non-empty value
        // goes through UIUtils.getNumbers and is wrapped in brackets; an empty one clears the rank
        // text.
        if (!bean.getHomePosition().equals("") && bean.getHomePosition().length() > 0) {
            helper.setText(R.id.ranking_home, "[" + UIUtils.getNumbers(bean.getHomePosition()) + "]");
        }else {
            helper.setText(R.id.ranking_home, "");
        }

        if (!bean.getAwayPosition().equals("") && bean.getAwayPosition().length() > 0) {
            helper.setText(R.id.ranking_away, "[" + UIUtils.getNumbers(bean.getAwayPosition()) + "]");
        }else {
            helper.setText(R.id.ranking_away,"");
        }
        // Fetched directly so that text and colour can be set on the same view objects inside the
        // switch.
        TextView currentTime = helper.getView(R.id.match_current_time);
        TextView score = helper.getView(R.id.match_score);

        // Status 1 shows no minute and 未赛 in grey. Statuses 2 and 4 show the live minute in red.
        // Statuses 3, 5 and 7 show a grey label, and statuses 8 to 13 show both label and score in
        // red. Any other value, such as 6, changes neither view, so a recycled row shows whatever
        // was last set.
        switch (status) {
            case 1:
                currentTime.setText("");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                score.setText("未赛");
                score.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                break;
            case 2:
            case 4:
                long currentMin = (System.currentTimeMillis() - bean.getMatchTime()) / 60000;
                // The minute shown comes from liveTime followed by an apostrophe, so 37 displays
                // as "37'".
                currentTime.setText(bean.getLiveTime() + "'");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 3:
                currentTime.setText("中场");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 5:
                currentTime.setText("加时");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 7:
                currentTime.setText("点球");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 8:
                currentTime.setText("完场");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 9:
                currentTime.setText("推迟");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 10:
                currentTime.setText("中断");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 11:
                currentTime.setText("腰斩");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 12:
                currentTime.setText("取消");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 13:
                currentTime.setText("待定");
                currentTime.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                helper.setText(R.id.match_score, bean.getHomeScore() + " : " + bean.getAwayScore());
                helper.setTextColor(R.id.match_score, getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            default:
                break;
        }
    }
}
