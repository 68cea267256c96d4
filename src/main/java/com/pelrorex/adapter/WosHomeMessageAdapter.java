/*
 * Shows rows inflated from wos_item_home_message, each with a fixed title text and a click handler
 * that reports the row's position to an optional listener. The row count follows dataList, which
 * the constructor or notifyData sets, but setData does not read the list's entries. The listener
 * may be registered before or after rows are bound, because each click reads the listener field
 * when it happens.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.GilftInfoData;

import java.util.List;

public class WosHomeMessageAdapter extends RecyclerView.Adapter<WosHomeMessageAdapter.BaseViewHolder> {
    Context context;
    List<GilftInfoData> dataList;
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    public WosHomeMessageAdapter(Context context, List<GilftInfoData> list) {
        this.context = context;
        dataList = list;
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public WosHomeMessageAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_home_message, viewGroup, false);
        return new LiveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WosHomeMessageAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }
    @Override
    public int getItemCount() {
        // With no list set, the adapter still reports four rows, so four rows are shown until
        // notifyData supplies a list. An empty list gives zero rows.
        if (dataList == null){
            return 4;
        }
        return dataList.size();
    }
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        onRecyclerViewItemClickListener = listener;
    }
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }
        void setData(int position) {
        }
    }

    private class LiveListViewHolder extends BaseViewHolder {
        View view;
        private TextView message_title;

        public LiveListViewHolder(View view) {
            super(view);
            message_title =  view.findViewById(R.id.message_title);
            this.view = view;
        }

        void setData(int postion) {
            message_title.setText("战超级黑马冲4不易a");
            // A new click listener is attached on every bind and replaces the one from the
            // holder's previous position, so a recycled row reports its current position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets rows be clicked before any listener is registered; such
                    // clicks do nothing.
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onItemClickListener(v, postion);
                    }
                }
            });
        }
    }

    public void notifyData(List<GilftInfoData> data) {
        dataList = data;
        notifyDataSetChanged();
    }
}
