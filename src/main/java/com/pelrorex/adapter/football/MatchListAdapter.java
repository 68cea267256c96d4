/*
 * Binds a two-level list of football matches grouped by date. Each group row shows the group's
 * date string, the weekday of its first match and an arrow turned by the expanded state. Each
 * child row shows one match's league, kick-off time, teams, cards, rankings, status, score and
 * betting lines. The list given to the constructor or setData is read by index, and every child
 * row is filled by setChildData from the ItemsBean at that group and child position. The type
 * field picks which betting columns setChildData writes, showFocus decides whether the follow
 * button appears, and taps on that button go to the FocusCallback if one is set.
 */
package com.pelrorex.adapter.football;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorex.R;
import com.pelrorex.model.match.FootballFocusData;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;

import java.util.List;

public class MatchListAdapter extends BaseExpandableListAdapter {

    Context context;

    List<FootballFocusData> items;


    FocusCallback focusCallback;


    /**
     * setType only stores the mode and does not notify the list, so rows already drawn keep the
     * previous mode's columns until they are bound again, for example after setData.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {

        return type;
    }

    /**
     * When false, every child row hides its follow button with GONE; it is only set through the
     * constructor.
     */
    private boolean showFocus = true;

    // 1 比分, 2 竞彩, 3 北单
    private int type = 1;

    /**
     * The list reference itself is kept, so later changes the caller makes to it show only after
     * the list is told to redraw.
     */
    public MatchListAdapter(List<FootballFocusData> items, Context context, boolean showFocus) {
        this.items = items;
        this.context = context;
        this.showFocus = showFocus;
    }

    public void setFocusCallback(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    /**
     * Receives the match behind a tapped follow button; the adapter never changes the focus flag
     * itself, so the caller must update the data and refresh before the icon changes.
     */
    public interface FocusCallback {
        void focusMatch(FootballFocusData.ItemsBean itemsBean);
    }

    public List<FootballFocusData> getItems() {
        return items;
    }

    /**
     * Replaces the whole list and redraws; null is accepted because getGroupCount then reports
     * zero groups.
     */
    public void setData(List<FootballFocusData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {

        if (items == null) {
            return 0;
        }

        return items.size();
    }

    /**
     * The list only asks for positions below getGroupCount, so items is non-null here; a group
     * whose inner list is null counts as having no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        List<FootballFocusData.ItemsBean> list = items.get(groupPosition).getItems();

        if (list == null) {
            return 0;
        }

        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder;

        // Rows are recycled: a view is inflated and tagged with its holder once, and later calls
        // reuse the holder from the tag, so every field below has to be written on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.football_match_item_focus, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (GroupHolder) convertView.getTag();
        }

        // 180 flips the arrow for an open group; 360 is a full turn and looks the same as no
        // rotation, which resets a recycled view that was flipped.
        if (isExpanded) {
            holder.image.setRotation(180);
        } else {
            holder.image.setRotation(360);
        }


        String dateStr = items.get(groupPosition).getDate();
        // The weekday comes from the first match's time; a null or empty match list leaves it
        // blank instead of indexing into nothing.
        String dateWeek = "";
        if (items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0) {
            dateWeek = DateUtil.getWhatDay(items.get(groupPosition).getItems().get(0).getMatchTime());
        }
        holder.date.setText(dateStr);
        holder.week.setText(dateWeek);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_football_match_v3, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        // Reads straight from the backing lists by position, so they must not shrink between the
        // count queries and this call.
        final FootballFocusData.ItemsBean data = items.get(groupPosition).getItems().get(childPosition);

        setChildData(childHolder, data);

        return convertView;
    }

    /**
     * Fills every view of one match row; since rows are recycled, each branch sets or hides the
     * views it owns so values from a previously shown match do not linger.
     */
    private void setChildData(ChildHolder childHolder, final FootballFocusData.ItemsBean data) {

        if (childHolder == null) {
            return;
        }

        int matchStatus = data.getStatus();


        // Status 1 is the not-started case (shown as 未赛 below), so the half-time score and corner
        // views become INVISIBLE, which keeps their space and stops the row layout from shifting.
        if (matchStatus == 1) {


            childHolder.setVisible(R.id.tv_half_score, false);
            childHolder.setVisible(R.id.img_jiao, false);
            childHolder.setVisible(R.id.match_corner_score, false);
        } else {

            childHolder.setVisible(R.id.tv_half_score, true);
            childHolder.setVisible(R.id.img_jiao, true);
            childHolder.setVisible(R.id.match_corner_score, true);

        }

        childHolder.setText(R.id.tv_issue, data.getIssueNum());

        // Mode 1 shows the corner count and both live lines.
        if (type == 1) {
            if (matchStatus != 1) {
                childHolder.setVisible(R.id.img_jiao, true);
                childHolder.setText(R.id.match_corner_score, "角" + data.getHomeCornerkick() + ":" + data.getAwayCornerkick());
            }

            childHolder.setVisible(R.id.tv_odds, true);
            childHolder.setVisible(R.id.tv_rang_odds, true);

            // The handicap string is split on commas: the text swaps each comma for two spaces,
            // and only exactly three values put the middle one alone into tv_rq. For example
            // "0.95,0.5,0.85" shows "实时让球 0.95  0.5  0.85" and tv_rq "0.5"; any other count hides
            // tv_rq.
            if (data.getAsiaSpf() != null) {
                childHolder.setText(R.id.tv_odds, "实时让球 " + data.getAsiaSpf().replace(",", "  "));

                String[] asiaSpf = data.getAsiaSpf().split(",");
                if (asiaSpf != null && asiaSpf.length == 3) {

                    childHolder.setText(R.id.tv_rq, asiaSpf[1]);
                    childHolder.setVisible(R.id.tv_rq, true);
                } else {

                    childHolder.setGone(R.id.tv_rq, true);
                }

            } else {
                childHolder.setText(R.id.tv_odds, "");
                childHolder.setGone(R.id.tv_rq, true);
            }

            if (data.getBsSpf() != null) {
                childHolder.setText(R.id.tv_rang_odds, "实时进球 " + data.getBsSpf().replace(",", "  "));
            } else {
                childHolder.setText(R.id.tv_rang_odds, "");
            }
        } else

        if (type == 2) {
            childHolder.setGone(R.id.img_jiao, true);

            childHolder.setText(R.id.match_corner_score, "");

            childHolder.setVisible(R.id.tv_odds, true);
            childHolder.setVisible(R.id.tv_rang_odds, true);

            if (data.getSpf() != null) {
                childHolder.setText(R.id.tv_odds, data.getSpf().replace(",", "  "));
            } else {
                childHolder.setText(R.id.tv_odds, "");
            }

            String rq = data.getRq();

            // The first rq field is the home handicap and must be a whole number: positive gives
            // 受让, zero gives 平手, negative gives 让 with its absolute value. For "-1,2.10,3.20,3.50"
            // tv_rq reads "让 1 球" and tv_rang_odds reads "主(-1) 2.10 3.20 3.50".
            if (rq != null && rq.length() > 0) {

                String[] rqs = data.getRq().split(",");

                if (rqs[0] != null) {
                    String rq0 = rqs[0];
                    if (Long.parseLong(rq0) > 0) {
                        childHolder.setText(R.id.tv_rq, "受让 " + Math.abs(Long.parseLong(rq0)) + " 球");
                    } else if (Long.parseLong(rq0) == 0) {
                        childHolder.setText(R.id.tv_rq, "平手");
                    } else {
                        childHolder.setText(R.id.tv_rq, "让 " + Math.abs(Long.parseLong(rq0)) + " 球");
                    }
                }

                String rqValue = "主(" + rqs[0] + ")";

                for (int i = 1; i < rqs.length; i++) {
                    rqValue += " " + rqs[i];
                }

                childHolder.setText(R.id.tv_rang_odds, rqValue);
            } else {
                childHolder.setText(R.id.tv_rq, "");
                childHolder.setText(R.id.tv_rang_odds, "");
            }
        } else if (type == 3) {
            childHolder.setGone(R.id.img_jiao, true);

            childHolder.setText(R.id.match_corner_score, "");

            childHolder.setGone(R.id.tv_odds, true);
            childHolder.setGone(R.id.tv_rang_odds, true);

            String northRq = data.getNorthRq();
            if (northRq != null && northRq.length() > 0) {
                String[] rqs = data.getNorthRq().split(",");

                if (rqs[0] != null) {
                    String rq0 = rqs[0];
                    if (Long.parseLong(rq0) > 0) {
                        childHolder.setText(R.id.tv_rq, "受让 " + rq0 + " 球");
                    } else if (Long.parseLong(rq0) == 0) {
                        childHolder.setText(R.id.tv_rq, "平手");
                    } else {
                        childHolder.setText(R.id.tv_rq, "让 " + Math.abs(Long.parseLong(rq0)) + " 球");
                    }
                }
            } else {
                childHolder.setText(R.id.tv_rq, "");
            }
        }


        // The half-time score is written for every status, including status 1 where the view is
        // invisible.
        childHolder.setText(R.id.tv_half_score, "半 " + data.getHomeHalfScore() + ":" + data.getAwayHalfScore());
        if (data.getIssueNum() != null) {
            childHolder.setText(R.id.tv_issue, data.getIssueNum());

        }


        // Any non-zero focus value counts as followed.
        if (showFocus) {
            if (data.getFocus() == 0) {
                // 未关注
                childHolder.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_normal);
            } else {
                // 已关注
                childHolder.setBackgroundResource(R.id.attention_match, R.drawable.wos_attention_checked);
            }
        } else {
            childHolder.setGone(R.id.attention_match, true);
        }

        // dateToWeek receives the match time converted to its decimal string.
        childHolder.setText(R.id.tv_week, DateUtil.dateToWeek("" + data.getMatchTime()));

        // 联赛名称
        childHolder.setText(R.id.match_name, data.getCompetitionName());

        // 比赛时间
        childHolder.setText(R.id.match_time, Tools.getTime(data.getMatchTime(), "HH:mm"));

        // 主队 客队
        childHolder.setText(R.id.home_team_name, data.getHomeTeamName());
        childHolder.setText(R.id.away_team_name, data.getAwayTeamName());

        // 主队红牌
        if (data.getHomeRedCards() != 0) {

            // A card badge shows only a non-zero count; zero uses GONE so the badge takes no space
            // and a recycled row cannot keep an old count. The three blocks below follow the same
            // rule.
            childHolder.setVisible(R.id.red_card_home, true);
            childHolder.setText(R.id.red_card_home, "" + data.getHomeRedCards());
        } else {

            childHolder.setGone(R.id.red_card_home, true);
        }

        // 主队黄牌
        if (data.getHomeYellowCards() != 0) {

            childHolder.setVisible(R.id.yellow_card_home, true);
            childHolder.setText(R.id.yellow_card_home, "" + data.getHomeYellowCards());
        } else {

            childHolder.setGone(R.id.yellow_card_home, true);
        }

        // 客队红牌
        if (data.getAwayRedCards() != 0) {

            childHolder.setVisible(R.id.red_card_away, true);
            childHolder.setText(R.id.red_card_away, "" + data.getAwayRedCards());
        } else {

            childHolder.setGone(R.id.red_card_away, true);
        }

        // 客队黄牌
        if (data.getAwayYellowCards() != 0) {

            childHolder.setVisible(R.id.yellow_card_away, true);
            childHolder.setText(R.id.yellow_card_away, "" + data.getAwayYellowCards());
        } else {

            childHolder.setGone(R.id.yellow_card_away, true);
        }

        // 主队排名
        if (!data.getHomePosition().equals("") && data.getHomePosition().length() > 0) {

            // A non-empty position is passed through UIUtils.getNumbers and wrapped in brackets,
            // while an empty one clears the view; getHomePosition must not return null here.
            childHolder.setText(R.id.ranking_home, "[" + UIUtils.getNumbers(data.getHomePosition()) + "]");
        } else {
            childHolder.setText(R.id.ranking_home, "");
        }

        // 客队排名
        if (!data.getAwayPosition().equals("") && data.getAwayPosition().length() > 0) {

            childHolder.setText(R.id.ranking_away, "[" + UIUtils.getNumbers(data.getAwayPosition()) + "]");
        } else {
            childHolder.setText(R.id.ranking_away, "");
        }


        // match_current_time holds the minute or phase label, match_score the score or the
        // not-started text.
        TextView view = (TextView) childHolder.getView(R.id.match_current_time);
        TextView view1 = (TextView) childHolder.getView(R.id.match_score);

        // Statuses 2 and 4 show the live minute from getLiveTime with an apostrophe in red; 3, 5
        // and 7 show a grey phase label with a green score; 8 to 13 show their label and score in
        // red.
        switch (matchStatus) {
            case 1:
                view.setText("");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_999999));
                view1.setText("未赛");
                view1.setTextColor(context.getResources().getColor(R.color.wos_color_999999));
                break;
            case 2:
            case 4:
                // 根据当前系统的时间和比赛的开始时间 计算 比赛进行多少分钟
                long mis = (System.currentTimeMillis() - data.getMatchTime()) / 60000;


                view.setText(data.getLiveTime() + "'");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 3:
                view.setText("中场");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_999999));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 5:
                view.setText("加时");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_999999));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 7:
                view.setText("点球");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_999999));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_21D4AD));
                break;
            case 8:
                view.setText("完场");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 9:
                view.setText("推迟");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 10:
                view.setText("中断");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 11:
                view.setText("腰斩");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 12:
                view.setText("取消");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            case 13:
                view.setText("待定");
                view.setTextColor(context.getResources().getColor(R.color.wos_color_FF0000));
                childHolder.setText(R.id.match_score, data.getHomeScore() + " : " + data.getAwayScore());
                childHolder.setTextColor(R.id.match_score, context.getResources().getColor(R.color.wos_color_FF0000));
                break;
            default:
                break;
        }

        // The listener is set on every bind so a recycled row reports the match it shows now, not
        // the one it showed before.
        final ImageView attention = (ImageView) childHolder.getView(R.id.attention_match);
        attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (focusCallback != null) {
                    focusCallback.focusMatch(data);
                }
            }
        });

        childHolder.setGone(R.id.tv_odds, true);
        childHolder.setGone(R.id.tv_rang_odds, true);
    }

    /**
     * True only when the app_tag string resource equals Constant.APP_TAG_WOS.
     */
    private boolean isWos() {
        if (UIUtils.getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returning true lets the list deliver child click events for match rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Caches the three group views, looked up once per inflated row.
     */
    private class GroupHolder {
        private TextView date;
        private TextView week;
        private ImageView image;

        public GroupHolder(View view) {
            date = (TextView) view.findViewById(com.wos.sports.R.id.date);
            week = (TextView) view.findViewById(R.id.week);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Keeps only the row's root view and looks the id up on every call, so each helper needs the
     * id to exist in the inflated layout and, for the text helpers, to be a TextView.
     */
    private class ChildHolder {
        private View view;

        public ChildHolder(View view) {
            this.view = view;
        }

        /**
         * false gives INVISIBLE, which keeps the view's layout space, unlike setGone.
         */
        private void setVisible(int id, boolean visible) {
            if (visible) {
                view.findViewById(id).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(id).setVisibility(View.INVISIBLE);
            }
        }

        /**
         * setGone(id, false) makes the view VISIBLE, so it can also undo an earlier hide.
         */
        private void setGone(int id, boolean gone) {
            if (gone) {
                view.findViewById(id).setVisibility(View.GONE);
            } else {
                view.findViewById(id).setVisibility(View.VISIBLE);
            }
        }

        private void setText(int id, String text) {

            ((TextView) view.findViewById(id)).setText(text);
        }

        private View getView(int id) {
            return view.findViewById(id);
        }

        private void setTextColor(int id, int color) {

            ((TextView) view.findViewById(id)).setTextColor(color);
        }

        private void setBackgroundResource(int id, int rid) {
            view.findViewById(id).setBackgroundResource(rid);
        }

    }
}
