/*
 * Shows a match's key events in a RecyclerView, choosing one layout per event type code and
 * filling it from an EventDTO. The constructor maps each code to a layout with addItemType,
 * getItemViewType returns the item's own getItemType, and convert dispatches on that view type to
 * one of five binders. Events whose eventTeam is 0 are drawn in the home column and all others in
 * the away column. Several codes share the plain text layout, and codes mapped without a binder
 * case, such as corner, start and code 13, show their layout with no data bound.
 */
package com.pelrorex.adapter.football;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.local.football.EventDTO;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WosImportantEventAdapter extends BaseMultiItemQuickAdapter<EventDTO, BaseViewHolder> {

    /**
     * 进球
     */
    public static final int ITEM_TYPE_INBALL = 1;

    /**
     * 角球
     */
    public static final int ITEM_TYPE_CORNER = 2;

    /**
     * 黄牌
     */
    public static final int ITEM_TYPE_CARD_YELLOW = 3;

    /**
     * 红牌
     */
    public static final int ITEM_TYPE_CARD_RED = 4;

    /**
     * 犯规
     */
    public static final int ITEM_TYPE_OUTLINE = 5;

    /**
     * 任意球
     */
    public static final int ITEM_TYPE_FREEBALL = 6;

    /**
     * 险情
     */
    public static final int ITEM_TYPE_DOORBALL = 7;

    /**
     * 换人
     */
    public static final int ITEM_TYPE_CHANGE = 9;

    /**
     * 点球大战
     */
    public static final int ITEM_TYPE_POINTBALL = 8;

    /**
     * 开场
     */
    public static final int ITEM_TYPE_START = 10;

    /**
     * 文字
     */
    public static final int ITEM_TYPE_TEXT = 11;

    public static final int ITEM_TYPE_19 = 19;

    // 全场结束
    public static final int ITEM_TYPE_END = 12;

    public static final int ITEM_TYPE_13 = 13;

    // 两黄变红
    public static final int ITEM_TYPE_15 = 15;


    // 进球取消
    public static final int ITEM_TYPE_17 = 17;

    // 点球未罚进
    public static final int ITEM_TYPE_30 = 30;
    // 点球罚进(大比分)
    public static final int ITEM_TYPE_29 = 29;

    // 点球未罚进
    public static final int ITEM_TYPE_16 = 16;

    // 看门将扑出点球
    public static final int ITEM_TYPE_27 = 27;

    // 射门未中
    public static final int ITEM_TYPE_26 = 26;

    private boolean justSeeInball;

    public boolean isJustSeeInball() {
        return justSeeInball;
    }

    public void setJustSeeInball(boolean justSeeInball) {
        this.justSeeInball = justSeeInball;
    }

    /**
     * A code needs a layout here before a row of that type can be created; some layouts are
     * shared, for instance 5, 6, 7, 11, 12, 13, 19, 26 and 27 all use
     * football_important_item_text, and 16 and 30 use the same missed-penalty layout.
     */
    public WosImportantEventAdapter(List<EventDTO> items) {
        super(items);
        addItemType(ITEM_TYPE_INBALL, R.layout.football_important_item_inball);
        addItemType(ITEM_TYPE_POINTBALL, R.layout.football_important_item_inball_point);
        addItemType(ITEM_TYPE_CORNER, R.layout.football_important_item_corners);

        addItemType(ITEM_TYPE_CHANGE, R.layout.football_important_item_change);
        addItemType(ITEM_TYPE_START, R.layout.football_important_item_start);
        addItemType(ITEM_TYPE_END, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_TEXT, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_CARD_YELLOW, R.layout.football_important_item_card_yellow);
        addItemType(ITEM_TYPE_CARD_RED, R.layout.football_important_item_card_red);
        addItemType(ITEM_TYPE_15, R.layout.football_important_item_two_change_red);

        addItemType(ITEM_TYPE_17, R.layout.football_important_item_inball_wrong);
        addItemType(ITEM_TYPE_16, R.layout.football_important_item_inball_point_nogoal);
        addItemType(ITEM_TYPE_29, R.layout.football_important_item_big_point);
        addItemType(ITEM_TYPE_30, R.layout.football_important_item_inball_point_nogoal);

        addItemType(ITEM_TYPE_27, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_26, R.layout.football_important_item_text);

        addItemType(ITEM_TYPE_OUTLINE, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_FREEBALL, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_DOORBALL, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_13, R.layout.football_important_item_text);
        addItemType(ITEM_TYPE_19, R.layout.football_important_item_text);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EventDTO item) {
        // The view type is the value returned by getItemViewType below, so an item's code picks
        // both its layout and its binder. Codes sharing a layout can still bind differently: 12
        // and 27 go through convertEnd, while 11, 19 and 26 go through convertText.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_INBALL:
            case ITEM_TYPE_POINTBALL:
            case ITEM_TYPE_17:
                convert1(holder, item);
                break;
            case ITEM_TYPE_CARD_YELLOW:
            case ITEM_TYPE_CARD_RED:
            case ITEM_TYPE_15:
            case ITEM_TYPE_16:
            case ITEM_TYPE_29:
            case ITEM_TYPE_30:
                convertPlayer(holder, item);
                break;
            case ITEM_TYPE_CHANGE:
                convertChange(holder, item);
                break;
            case ITEM_TYPE_TEXT:
            case ITEM_TYPE_19:
            case ITEM_TYPE_26:
                convertText(holder, item);
                break;
            case ITEM_TYPE_END:
            case ITEM_TYPE_27:
                convertEnd(holder, item);
                break;
            default:
                // 其余类型不绑定数据
                break;
        }


    }


    /**
     * Writes the minute and one player name on the side chosen by eventTeam and hides the other
     * side with GONE, so every layout used here must contain both home_layout and away_layout.
     */
    private void convertPlayer(@NotNull BaseViewHolder holder, EventDTO item) {
        holder.setText(R.id.tv_minute,

                item.time);
        if ( item.eventTeam == 0) {


            holder.getView(R.id.home_layout).setVisibility(View.VISIBLE);

            holder.getView(R.id.away_layout).setVisibility(View.GONE);

            holder.setText(R.id.home_name_first,

                    item.playerNmae);
        } else {
            holder.getView(R.id.home_layout).setVisibility(View.GONE);

            holder.getView(R.id.away_layout).setVisibility(View.VISIBLE);

            holder.setText(R.id.away_name_first,

                    item.playerNmae);


        }
    }

    /**
     * Works like convertPlayer but fills two names per side, onePlayerName in the first slot and
     * towPlayerName in the second.
     */
    private void convertChange(@NotNull BaseViewHolder holder, EventDTO item) {

        holder.setText(R.id.tv_minute,

                item.time);

        if ( item.eventTeam == 0) {


            holder.getView(R.id.home_layout).setVisibility(View.VISIBLE);

            holder.getView(R.id.away_layout).setVisibility(View.GONE);

            holder.setText(R.id.home_name_first,
                    item.onePlayerName);

            holder.setText(R.id.home_name_second,
                    item.towPlayerName);
        } else {
            holder.getView(R.id.home_layout).setVisibility(View.GONE);

            holder.getView(R.id.away_layout).setVisibility(View.VISIBLE);

            holder.setText(R.id.away_name_first,

                    item.onePlayerName);
            holder.setText(R.id.away_name_second,

                    item.towPlayerName);


        }


    }


    /**
     * Writes only the event text and leaves layout_whistle alone; RecyclerView pools holders per
     * view type, so these rows never reuse a holder that convertEnd made whistle-visible.
     */
    private void convertText(@NotNull BaseViewHolder holder, EventDTO item) {
        holder.setText(R.id.text,
                item.eventText);


    }


    /**
     * Goal-style rows for codes 1, 8 and 17 put the score in the first slot and the player name in
     * the second, on the side given by eventTeam.
     */
    private void convert1(@NotNull BaseViewHolder holder, EventDTO item) {
        holder.setText(R.id.tv_minute,

                item.time);

        if (item.eventTeam == 0) {


            holder.getView(R.id.home_layout).setVisibility(View.VISIBLE);

            holder.getView(R.id.away_layout).setVisibility(View.GONE);

            holder.setText(R.id.home_name_first,
                    item.score);

            holder.setText(R.id.home_name_second,
                    item.playerNmae);
        } else {
            holder.getView(R.id.home_layout).setVisibility(View.GONE);

            holder.getView(R.id.away_layout).setVisibility(View.VISIBLE);

            holder.setText(R.id.away_name_first,

                    item.score);
            holder.setText(R.id.away_name_second,

                    item.playerNmae);


        }


    }

    /**
     * For codes 12 and 27, shows the whistle block and the event text in the shared text layout.
     */
    private void convertEnd(BaseViewHolder holder, EventDTO item) {
        holder.setVisible(R.id.layout_whistle,

                true);
        holder.setText(R.id.text,

                item.eventText);
    }


    /**
     * Uses each item's own code as the RecyclerView view type, so item codes must match the ones
     * registered in the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

}
