/*
 * Binds a mixed list of football entries, where each MatchListDTO is either a date header or a
 * match row, each with a layout registered in the constructor. convert dispatches on the holder's
 * view type. Headers show the entry's date plus a weekday from DateUtil, and match rows go through
 * setData. setData lays out one match from its FootballListData using two adapter-wide settings.
 * type picks one of three odds and handicap displays, and showFocus decides whether the follow
 * icon appears. The match status code then sets the status label, score text and colours.
 */
package com.pelrorex.adapter.match;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.local.football.MatchListDTO;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WosForthwithMatchAdapter extends BaseMultiItemQuickAdapter<MatchListDTO, BaseViewHolder> {

    public final static int ITEM_TYPE_DATE =0;
    public final static int ITEM_TYPE_INFO =1;

    /**
     * When false, the follow icon is gone on every match row; when true, its background reflects
     * FootballListData.getFocus().
     */
    private boolean showFocus;
    /**
     * Selects the odds layout in setData. Only 1, 2 and 3 have branches; any other value leaves
     * the odds and handicap views as a recycled row last had them.
     */
    private int type;

    public WosForthwithMatchAdapter(List<MatchListDTO> data, boolean showFocus,int type) {
        super(data);
        addItemType(ITEM_TYPE_DATE, R.layout.item_football_match_date);
        addItemType(ITEM_TYPE_INFO, R.layout.item_football_match_v3);
        this.showFocus = showFocus;
        this.type = type;

    }

    /**
     * Affects only rows bound after the call; rows on screen keep their content until the adapter
     * is notified of a change.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MatchListDTO item) {
        // A null entry returns early, leaving the recycled row showing whatever it displayed
        // before.
        if (item == null) {
            return;
        }
        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case ITEM_TYPE_DATE:
                String what = "";
                // Without match data the header shows the date followed by one space and no
                // weekday.
                if(item.footballListData!=null){
                    what = DateUtil.getWhatDay(item.footballListData.getMatchTime());
                }
                helper.setText(R.id.tv_date, item.date+ " " + what);
                break;
            case ITEM_TYPE_INFO:
                // Match rows need footballListData set, because setData reads its status at once
                // and would throw NullPointerException on null.
                setData(item.footballListData, helper);
                break;
            default:
                break;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Reads the type stored on each entry, so MatchListDTO.getItemType must return
        // ITEM_TYPE_DATE or ITEM_TYPE_INFO for a layout registered in the constructor to be used.
        return getData().get(position).getItemType();
    }

    private void setData(FootballListData info, BaseViewHolder holder) {
        int status = info.getStatus();

        // Status 1 hides the half-time score and corner views, and every other status shows them;
        // the type branches below may hide the corner icon again.
        switch (status){
            case 1://未开赛
                holder.setVisible(R.id.tv_half_score,false);
                holder.setVisible(R.id.img_jiao,false);
                holder.setVisible(R.id.match_corner_score,false);
                break;
            default:
                holder.setVisible(R.id.tv_half_score,true);
                holder.setVisible(R.id.img_jiao,true);
                holder.setVisible(R.id.match_corner_score,true);
                break;
        }

        // Type 1 shows both odds lines, the bottom layout and, once the match has started, the
        // corner score.
        if ( type== 1) {

            holder.setVisible(R.id.tv_odds,true);
            holder.setVisible(R.id.tv_rang_odds,true);
            if (status != 1){
                holder.setVisible(R.id.img_jiao,true);
                // Corner kicks are written home first, e.g. 5 and 3 give "角5-3".
                holder.setText(R.id.match_corner_score,"角" + info.getHomeCornerkick() + "-" + info.getAwayCornerkick());
            }
            holder.setVisible(R.id.layout_bottom,true);


            if (info.getAsiaSpf() != null) {
                // Commas become two spaces for display. The same string is split, and only an
                // exact three-part value puts its middle part in tv_rq: "a,b,c" shows "b", while
                // two or four parts hide tv_rq.
                holder.setText(R.id.tv_odds,"实时让球 " + info.getAsiaSpf().replace(",","  "));
                String[] split = info.getAsiaSpf().split(",");
                if (split == null  || split.length != 3) {
                    holder.setGone(R.id.tv_rq,true);
                }else {
                    holder.setText(R.id.tv_rq,split[1]);
                    holder.setVisible(R.id.tv_rq,true);
                }
            } else {
                holder.setText(R.id.tv_odds,"");
                holder.setGone(R.id.tv_rq,true);
            }

            if (info.getBsSpf() != null) {
                holder.setText(R.id.tv_rang_odds,"实时进球 " + info.getBsSpf().replace(",","  "));

            } else {
                holder.setText(R.id.tv_rang_odds,"");
            }

        } else if(type==2){

                // Type 2 hides the corner icon and clears the corner text, so corner counts appear
                // only for type 1.
                holder.setGone(R.id.img_jiao,true);
                holder.setText(R.id.match_corner_score,"");
                holder.setVisible(R.id.layout_bottom,true);
                holder.setVisible(R.id.tv_rq,true);

                if (info.getSpf() != null) {
                    holder.setText(R.id.tv_odds,info.getSpf().replace(",","  "));

                }else{
                    holder.setText(R.id.tv_odds,"");
                }

                // rq is a comma list whose first part must be a whole number, or Long.parseLong
                // throws NumberFormatException. Its sign picks the label: positive gives a
                // received handicap, zero gives level, and negative gives a handicap given, each
                // with the absolute value.
                String rq = info.getRq();
                if (rq != null && rq.length() > 0) {
                    String[] split = rq.split(",");
                    if (split[0] != null) {
                        String rqSpf = split[0];
                        if (Long.parseLong(rqSpf) > 0) {
                            holder.setText(R.id.tv_rq,"受让 " + Math.abs(Long.parseLong(rqSpf)) + " 球");
                        } else if (Long.parseLong(rqSpf) == 0) {
                            holder.setText(R.id.tv_rq,"平手");
                        } else {
                            holder.setText(R.id.tv_rq,"让 " + Math.abs(Long.parseLong(rqSpf)) + " 球");
                        }
                    } else {
                        holder.setText(R.id.tv_rq,"");
                    }
                    // Joins all parts for tv_rang_odds, e.g. "-1,2.1,3.4" gives tv_rq "让 1 球" and
                    // tv_rang_odds "主(-1) 2.1 3.4".
                    String s1 = "主(" + split[0] + ")";
                    for (int i = 1; i < split.length; i++) {
                        s1 = s1 +" "+split[i];

                    }
                    holder.setText(R.id.tv_rang_odds,s1);
                } else {
                    holder.setText(R.id.tv_rang_odds,"");
                    holder.setText(R.id.tv_rq,"");
                }
        }else if (type == 3){

            // Type 3 hides both odds views and shows only the handicap label built from northRq.
            holder.setGone(R.id.img_jiao,true);
            holder.setText(R.id.match_corner_score,"");
            holder.setVisible(R.id.layout_bottom,true);
            holder.setGone(R.id.tv_rang_odds,true);
            holder.setGone(R.id.tv_odds,true);
            holder.setVisible(R.id.tv_rq,true);

            String northRq = info.getNorthRq();
            if (northRq != null && northRq.length() > 0) {
                String[] split1 = northRq.split(",");
                if (split1[0] != null) {
                    String rqSpf = split1[0];
                    if (Long.parseLong(rqSpf) > 0) {
                        // Unlike type 2, a positive value is shown as the original string, so "+1"
                        // keeps its plus sign.
                        holder.setText(R.id.tv_rq,"受让 " + rqSpf + " 球");
                    } else if (Long.parseLong(rqSpf) == 0) {
                        holder.setText(R.id.tv_rq,"平手");
                    } else {
                        holder.setText(R.id.tv_rq,"让 " + Math.abs(Long.parseLong(rqSpf)) + " 球");
                    }
                } else {
                    holder.setText(R.id.tv_rq,"");
                }
            } else {
                holder.setText(R.id.tv_rq,"");
            }
        }


        // Fields from here on are set for every type. The half-time score reads home first, e.g. 1
        // and 0 give "半 1:0", and is written even when status 1 has hidden the view.
        holder.setText(R.id.tv_half_score,"半 " + info.getHomeHalfScore() + ":" + info.getAwayHalfScore());
        if (info.getIssueNum() != null) {
            holder.setText(R.id.tv_issue,info.getIssueNum());
        } else {
            holder.setText(R.id.tv_issue,"");
        }

        // A focus value of 0 shows the normal icon, and any other value shows the checked one.
        if (showFocus) {
            if (info.getFocus() == 0) {
                holder.setBackgroundResource(R.id.attention_match,R.drawable.wos_attention_normal);
            } else {
                holder.setBackgroundResource(R.id.attention_match,R.drawable.wos_attention_checked);
            }
        } else {
            holder.setGone(R.id.attention_match,true);
        }

        // The weekday comes from the match time turned into a string, and the clock time is
        // formatted as HH:mm by Tools.getTime.
        holder.setText(R.id.tv_week,DateUtil.dateToWeek(info.getMatchTime()+""));
        holder.setText(R.id.match_name,info.getCompetitionName());
        holder.setText(R.id.match_time, Tools.getTime(info.getMatchTime(),"HH:mm"));
        holder.setText(R.id.home_team_name,info.getHomeTeamName());
        holder.setText(R.id.away_team_name,info.getAwayTeamName());

        // Each card count shows its view only when non-zero. Zero sets the view gone so it takes
        // no space.
        if (info.getHomeRedCards()!=0) {

            holder.setVisible(R.id.red_card_home,true);

            holder.setText(R.id.red_card_home,""+info.getHomeRedCards());

        } else {

            holder.setGone(R.id.red_card_home,true);

        }
        if (info.getHomeYellowCards()!=0) {

            holder.setVisible(R.id.yellow_card_home,true);
            holder.setText(R.id.yellow_card_home,""+info.getHomeYellowCards());

        } else {

            holder.setGone(R.id.yellow_card_home,true);

        }

        if (info.getAwayRedCards()!=0) {

            holder.setVisible(R.id.red_card_away,true);
            holder.setText(R.id.red_card_away,""+info.getAwayRedCards());

        } else {

            holder.setGone(R.id.red_card_away,true);

        }
        if (info.getAwayYellowCards()!=0) {

            holder.setVisible(R.id.yellow_card_away,true);

            holder.setText(R.id.yellow_card_away,""+info.getAwayYellowCards());

        } else {

            holder.setGone(R.id.yellow_card_away,true);

        }
        // Positions must be non-null because equals is called on them. An empty string leaves the
        // ranking blank; otherwise the result of UIUtils.getNumbers is wrapped in square brackets.
        if (info.getHomePosition().equals("")||info.getHomePosition().length()==0) {

            holder.setText(R.id.ranking_home,""+"");
        } else {
            holder.setText(R.id.ranking_home,""+"["+ UIUtils.getNumbers(info.getHomePosition())+"]");

        }

        if (info.getAwayPosition().equals("")||info.getAwayPosition().length()==0) {
            holder.setText(R.id.ranking_away,""+"");
        } else {
            holder.setText(R.id.ranking_away,""+"["+UIUtils.getNumbers(info.getAwayPosition())+"]");

        }
        TextView tvGameStatus = (TextView)holder.getView(R.id.match_current_time);
        TextView tvScore = (TextView)holder.getView(R.id.match_score);
        // Status picks the label and colours. 1 shows not started with a grey "VS" in place of a
        // score, and 2 and 4 show getLiveTime with an apostrophe in red. 3, 5 and 7 use grey
        // labels for half-time, extra time and penalties, and 8 to 13 use red labels with a red
        // score. Codes not listed, such as 6, leave both views as last bound.
        switch (status) {
            case 1:
                tvGameStatus.setText("");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                tvGameStatus.setText("未赛");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                tvScore.setText("VS");
                tvScore.setTextColor(getContext().getResources().getColor(R.color.wos_color_CCCCCC));
                break;
            case 2:
            case 4:
                long minute = (System.currentTimeMillis()-info.getMatchTime())/(60*1000);

                tvGameStatus.setText(info.getLiveTime()+"'");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 3:

                tvGameStatus.setText("中场");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 5:
                tvGameStatus.setText("加时");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 7:
                tvGameStatus.setText("点球");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_999999));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 8:
                tvGameStatus.setText("完场");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                // For a finished match, type 3 hides the odds views, while types 1 and 2 show
                // them.
                if (type == 3) {
                    holder.setGone(R.id.tv_rang_odds,true);
                    holder.setGone(R.id.tv_odds,true);
                }else if (type == 1 || type == 2) {
                    holder.setVisible(R.id.tv_rang_odds,true);
                    holder.setVisible(R.id.tv_odds,true);
                }
                break;
            case 9:
                tvGameStatus.setText("推迟");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 10:
                tvGameStatus.setText("中断");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 11:
                tvGameStatus.setText("腰斩");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 12:
                tvGameStatus.setText("取消");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 13:
                tvGameStatus.setText("待定");
                tvGameStatus.setTextColor(getContext().getResources().getColor(R.color.wos_color_FF0000));
                holder.setText(R.id.match_score,info.getHomeScore()+":"+info.getAwayScore());
                holder.setTextColor(R.id.match_score,getContext().getResources().getColor(R.color.wos_color_FF0000));
                break;
            default:
                break;

        }
        // Runs after every branch above, so tv_odds and tv_rang_odds end up gone on every match
        // row whatever type and status set before, though their text is still filled in.
        holder.setGone(R.id.tv_odds,true);
        holder.setGone(R.id.tv_rang_odds,true);

    }

    private boolean isWos() {
        if (UIUtils.getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
            return true;
        }
        return false;
    }


}
