/*
 * Shows expert recommendation rows in a RecyclerView, one ExpertRecommendListData per row, each
 * inflated from item_expert_recommend. Every row gets a LiveListViewHolder, and onBindViewHolder
 * hands the position to its setData. setData fills the texts, loads the avatar through Glide and
 * turns sport, schedule and refund codes into strings or visibility. It also gives the row's inner
 * list a fresh MatchAdapter for that item's matches. Row taps go to the listener set by
 * setOnRecyclerViewItemClickListener, and notifyData swaps in a new list and redraws everything.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.views.NoScrollListView;

import java.util.List;

public class ExpertRecommendAdapter extends RecyclerView.Adapter<ExpertRecommendAdapter.BaseViewHolder> {
    Context context;
    List<ExpertRecommendListData> listData;

    /**
     * Sport codes, compared against getRuleType() as strings, so a null or unknown code matches
     * neither.
     */
    private final String FOOTBALLTYPE = "1";
    private final String BASKETBALLTYPE = "2";

    /**
     * Schedule codes compared against getArticleSchedules(): "1" selects the single label and "2"
     * the together label.
     */
    private final String SIGNLE = "1";
    private final String TOGETHER = "2";

    /**
     * Refund codes compared against the int from getIsRefund().
     */
    private final int NOTBACKFLAG = 1;
    private final int BACKFLAG = 2;
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public ExpertRecommendAdapter(Context context, List<ExpertRecommendListData> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_expert_recommend, parent, false);
        BaseViewHolder holder = new LiveListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Base holder whose empty setData lets onBindViewHolder call it without knowing the concrete
     * holder type.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(int position) {
        }
    }

    /**
     * Plain ListView adapter for the matches inside one recommendation row; it stays empty until
     * notifyData hands it a list.
     */
    public class MatchAdapter extends BaseAdapter {
        Context context;
        List<ExpertRecommendListData.MatchListBean> matchList;

        MatchAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return matchList == null ? 0 : matchList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        class ViewHolder {
            private TextView text_match;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // Standard convertView reuse: a new row stores its ViewHolder as the view tag, and a
            // recycled row reads it back instead of calling findViewById again.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.wos_item_list_match, null);
                holder.text_match = (TextView) view.findViewById(R.id.text_match);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            ExpertRecommendListData.MatchListBean data = matchList.get(position);
            // A null entry returns the row unchanged, so a recycled row still shows the text it
            // last had.
            if (data == null) {
                return view;
            }
            String matchTime = data.getMatchTime();
            String matchName = data.getMatchName();
            String homeName = data.getHomeName();
            String awayName = data.getAwayName();
            // Joins the four fields with no separator, e.g. "20:00", "Cup", "A", "B" gives
            // "20:00CupAB"; a null field appears as the text "null" under Java string
            // concatenation.
            String matcnInfo = matchTime + matchName + homeName + awayName;
            holder.text_match.setText(matcnInfo);
            return view;
        }

        /**
         * Only stores the list; getCount and getView read it the next time the list lays out.
         */
        public void notifyData(List<ExpertRecommendListData.MatchListBean> listBean) {
            this.matchList = listBean;
        }
    }

    private class LiveListViewHolder extends BaseViewHolder {
        private ImageView image_head;
        private TextView expert_nick;
        private TextView expert_title;
        private TextView ten_value;
        private TextView twenty_value;
        private TextView back_rate_value;
        private TextView win_rate_value;
        private TextView text_content;
        private TextView match_type;
        private TextView game_type;
        private TextView publish_time;
        private TextView charge_free;
        private TextView charge_money;
        private TextView not_back;
        private NoScrollListView match_list;
        View view;

        /**
         * Looks every child view up once, when the holder is created, so binding does no
         * findViewById calls; win_rate_value comes from the view with id win_rate_value_first.
         */
        public LiveListViewHolder(View view) {
            super(view);
            image_head = view.findViewById(R.id.image_head);
            expert_nick = view.findViewById(R.id.expert_nick);
            expert_title = view.findViewById(R.id.expert_title);
            ten_value = view.findViewById(R.id.ten_value);
            twenty_value = view.findViewById(R.id.twenty_value);
            back_rate_value = view.findViewById(R.id.back_rate_value);
            win_rate_value = view.findViewById(R.id.win_rate_value_first);
            text_content = view.findViewById(R.id.text_content);
            match_type = view.findViewById(R.id.match_type);
            game_type = view.findViewById(R.id.game_type);
            publish_time = view.findViewById(R.id.publish_time);
            charge_free = view.findViewById(R.id.charge_free);
            charge_money = view.findViewById(R.id.charge_money);
            match_list = view.findViewById(R.id.match_list);
            not_back = view.findViewById(R.id.not_back);
            this.view = view;
        }

        @Override
        void setData(int position) {
            ExpertRecommendListData listData1 = listData.get(position);
            if (listData1 == null) {
                return;
            }
            String avatar = listData1.getAvatar();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.wos_head_default)
                    .fallback(R.drawable.wos_head_default)
                    .error(R.drawable.wos_head_default);
            // The default head drawable shows while loading, when the avatar URL is null
            // (fallback), and when the load fails.
            Glide.with(context).load(avatar).apply(requestOptions).into(image_head);
            String nickName = listData1.getMemberName();
            expert_nick.setText(nickName);
            String twelveOfOne = listData1.getTwelveOfX();
            twenty_value.setText(twelveOfOne);
            String title = listData1.getTitle();
            text_content.setText(title);
            String ruleType = listData1.getRuleType();
            // Any rule type other than "1" or "2" leaves match_type with the text from the row's
            // previous bind.
            if (FOOTBALLTYPE.equals(ruleType)) {
                match_type.setText(ExpertRecommendAdapter.this.context.getString(R.string.wos_football));
            } else if (BASKETBALLTYPE.equals(ruleType)) {
                match_type.setText(ExpertRecommendAdapter.this.context.getString(R.string.wos_basketball));
            }
            String articleSchedules = listData1.getArticleSchedules();
            if (SIGNLE.equals(articleSchedules)) {
                game_type.setText(ExpertRecommendAdapter.this.context.getString(R.string.wos_single));
            } else if (TOGETHER.equals(articleSchedules)) {
                game_type.setText(ExpertRecommendAdapter.this.context.getString(R.string.wos_together));
            }
            String publishTime = listData1.getPublishTime();
            publish_time.setText(publishTime);
            String charged2 = listData1.getGoldnum();
            charge_money.setText(charged2);
            String twelve = listData1.getTwelve();
            String rightNum = ExpertRecommendAdapter.this.context.getString(R.string.wos_continuous_right);
            // The streak text is the value followed by a string resource, e.g. "5" plus that
            // suffix.
            ten_value.setText(twelve + rightNum);
            int isBack = listData1.getIsRefund();
            // Refund code 1 hides the label and 2 shows it; any other code leaves its visibility
            // as it was.
            if (NOTBACKFLAG == isBack) {
                not_back.setVisibility(View.GONE);
            } else if (BACKFLAG == isBack) {
                not_back.setVisibility(View.VISIBLE);
                not_back.setText(ExpertRecommendAdapter.this.context.getString(R.string.wos_not_back));
            }
            // A new inner adapter is built on each bind. Click, press and enabled are turned off
            // on the inner list so it does not act on touches itself.
            MatchAdapter adapter = new MatchAdapter(ExpertRecommendAdapter.this.context);
            match_list.setAdapter(adapter);
            match_list.setClickable(false);
            match_list.setPressed(false);
            match_list.setEnabled(false);
            adapter.notifyData(listData1.getMatchList());

            // The listener gets the position that was passed to setData when this row was bound.
            view.setOnClickListener(view1 -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClickListener(view1, position);
                }
            });

        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void notifyData(List<ExpertRecommendListData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }



}
