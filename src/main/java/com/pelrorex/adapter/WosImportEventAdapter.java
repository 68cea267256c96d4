/*
 * Supplies a RecyclerView with five rows inflated from wos_item_import_event, whose holder binds
 * nothing, so each row shows its layout as inflated. dataList starts as an empty LinkedList, and
 * manage is a flag read and written through isManage and setManage. Neither the list nor the flag
 * changes the row count or what a row shows. The listener interface declares both a click callback
 * and a collection callback, but the adapter holds no instance of it.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;
import com.pelrorex.model.BallInfoData;

import java.util.LinkedList;
import java.util.List;

public class WosImportEventAdapter extends RecyclerView.Adapter<WosImportEventAdapter.BaseViewHolder> {
    private List<BallInfoData> dataList = new LinkedList<>();
    private Context context;

    private boolean manage;


    public WosImportEventAdapter(Context context) {
        this.context = context;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);

        void onItemCollectionListener(View view, int position);
    }


    @Override
    public WosImportEventAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_import_event, viewGroup, false);
        return new FeedbackChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WosImportEventAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    /**
     * Only returns the stored flag; setManage likewise just stores it and triggers no rebind.
     */
    public boolean isManage() {
        return manage;
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five whatever dataList holds, so positions 0 to 4 are bound.
        return 5;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        void setData(int postion) {
        }
    }

    private class FeedbackChatViewHolder extends BaseViewHolder {

        public FeedbackChatViewHolder(View view) {
            super(view);

        }

        @Override
        void setData(int postion) {


        }

    }
}
