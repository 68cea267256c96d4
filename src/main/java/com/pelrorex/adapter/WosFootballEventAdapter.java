/*
 * Feeds a RecyclerView with match event rows inflated from wos_item_football_event, each holding
 * an event icon (iv_event) and an info text (tv_info). The row count comes from the match data's
 * tlive list, which getItemCount reads again each time RecyclerView asks for it. notifyData swaps
 * in new match data and forces a full rebind. Binding goes through BaseViewHolder.setData, which
 * LiveListViewHolder overrides, and setImage maps an event type code to an icon drawable and a
 * bubble background for tv_info.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.FootballMatchDetaiData;
import com.pelrorex.model.MatchTliveBean;

import java.util.List;

public class WosFootballEventAdapter extends RecyclerView.Adapter<WosFootballEventAdapter.BaseViewHolder> {

    /**
     * Used by setImage to load the bubble background drawables.
     */
    Context context;

    /**
     * May be null; getItemCount then still reports five rows.
     */
    FootballMatchDetaiData footballMatchDetaiData;

    /**
     * Cache of the tlive list, rewritten on every getItemCount call rather than in notifyData.
     */
    List<MatchTliveBean> list;

    public WosFootballEventAdapter(Context context, FootballMatchDetaiData footballMatchDetaiData) {
        this.context = context;
        this.footballMatchDetaiData = footballMatchDetaiData;
    }

    @NonNull
    @Override
    public WosFootballEventAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved against it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_football_event, parent, false);
        // viewType is ignored, so every position gets the same holder type.
        WosFootballEventAdapter.LiveListViewHolder viewHolder =
                new WosFootballEventAdapter.LiveListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WosFootballEventAdapter.BaseViewHolder holder, int position) {
        // Delegates to the holder, so the holder subclass decides how a position fills its row.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // With no match data, or a null tlive list, five rows are reported; an empty but non-null
        // list gives zero rows.
        if (footballMatchDetaiData == null) {
            return 5;
        } else {
            // Reloading here means data set by notifyData takes effect the next time RecyclerView
            // asks for the count.
            list = footballMatchDetaiData.getTlive();

            if (list == null) {
                return 5;
            } else {
                return list.size();
            }
        }
    }

    public void notifyData(FootballMatchDetaiData footballMatchDetaiData) {
        // notifyDataSetChanged makes RecyclerView query getItemCount again, which reloads list,
        // and then rebinds every visible row.
        this.footballMatchDetaiData = footballMatchDetaiData;
        notifyDataSetChanged();
    }

    /**
     * Common holder type; setData is the hook each subclass overrides to bind one adapter
     * position.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }
    }

    /**
     * Callback shape taking the clicked view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Keeps the icon and info views, looked up once when the holder is created, so binds don't
     * search the view tree again.
     */
    private class LiveListViewHolder extends BaseViewHolder {

        private ImageView iv_event;
        private TextView tv_info;

        public LiveListViewHolder(View view) {
            super(view);

            iv_event = view.findViewById(R.id.iv_event);
            tv_info = view.findViewById(R.id.tv_info);

        }

        @Override
        void setData(int position) {

        }
    }

    //设置事件图标
    private void setImage(ImageView imageView, int type, TextView tv_info) {
        // Each case sets both the icon and the tv_info background: codes 0, 10, 11 and 12 use
        // event_dialog_2, and every other listed code uses event_dialog_1. A code with no case
        // leaves both views as they were.
        switch (type) {
            case 0://进球
                imageView.setImageResource(R.drawable.event_flag0);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_2));
                break;
            case 17:
                imageView.setImageResource(R.drawable.event_owngoal);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 1://助攻
                imageView.setImageResource(R.drawable.event_flag1);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 2://任意球
                imageView.setImageResource(R.drawable.event_flag2);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 9://点球未进
                imageView.setImageResource(R.drawable.event_flag9);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 3://点球
                imageView.setImageResource(R.drawable.event_flag3);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            // Codes 10, 11 and 12 fall through to one branch and share the event_flag10 icon.
            case 10:
            case 11://射失
            case 12:
                imageView.setImageResource(R.drawable.event_flag10);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_2));
                break;
            case 4://角球
                imageView.setImageResource(R.drawable.event_flag4);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 5://黄牌
                imageView.setImageResource(R.drawable.event_flag5);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 6://红牌
                imageView.setImageResource(R.drawable.event_flag6);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 7://两黄变红
                imageView.setImageResource(R.drawable.event_flag7);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            case 8://错失点球
                imageView.setImageResource(R.drawable.event_flag8);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;
            // Code 16 is shown with the event_flag11 drawable.
            case 16:
                imageView.setImageResource(R.drawable.event_flag11);
                tv_info.setBackground(context.getResources().getDrawable(R.drawable.event_dialog_1));
                break;


        }
    }



}
