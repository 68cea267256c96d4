/*
 * Shows a fixed five-row conversation in a RecyclerView, where each row holds both a robot side
 * and a user side from one layout. Binding decides from the position alone which side stays
 * visible. The adapter also keeps a manage flag, set through setManage and read through isManage,
 * and a listener with a collection callback and a click callback.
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
import com.pelrorex.model.BallInfoData;

import java.util.LinkedList;
import java.util.List;

public class WosFeedbackChatAdapter extends RecyclerView.Adapter<WosFeedbackChatAdapter.BaseViewHolder> {

    private List<BallInfoData> dataList = new LinkedList<>();

    private Context context;

    /**
     * Only setManage changes this flag. Changing it does not request a redraw by itself.
     */
    private boolean manage;
    private OnRecyclerViewItemClickListener mItemClickListener;

    /**
     * Two callbacks, one for a collection action and one for a plain click. Each receives the view
     * and the row position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemCollectionListener(View view, int position);
        void onItemClickListener(View view, int position);
    }

    public WosFeedbackChatAdapter(OnRecyclerViewItemClickListener mItemClickListener, Context context) {
        this.mItemClickListener = mItemClickListener;
        this.context = context;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated with the parent's context, not the context stored at
        // construction.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wos_item_my_feedback_chat,viewGroup,false);
        return new FeedbackChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    public boolean isManage() {
        return manage;
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows, so positions run from 0 to 4. The last row, position 4, falls to the
        // final branch of setData and shows the robot side.
        return 5;
    }

    private class FeedbackChatViewHolder extends BaseViewHolder {

        ImageView robot_image;
        ImageView user_image;
        TextView robot_chat_content;
        TextView user_chat_content;

        public FeedbackChatViewHolder(@NonNull View view) {
            super(view);
            robot_image = view.findViewById(R.id.robot_image);
            user_image = view.findViewById(R.id.user_image);
            robot_chat_content = view.findViewById(R.id.robot_chat_content);
            user_chat_content = view.findViewById(R.id.user_chat_content);
        }

        /**
         * Only the position is read, so a given row always gets the same layout, whatever data is
         * held.
         */
        @Override
        void setData(int position) {
            // Positions 0 and 2 hide the robot side, leaving the user side. Position 1 and every
            // position from 3 hide the user side. Both sides are made visible first, so a recycled
            // holder does not keep the side hidden by its earlier binding.
            robot_image.setVisibility(View.VISIBLE);
            robot_chat_content.setVisibility(View.VISIBLE);
            user_image.setVisibility(View.VISIBLE);
            user_chat_content.setVisibility(View.VISIBLE);
            if (position == 0) {
                robot_image.setVisibility(View.GONE);
                robot_chat_content.setVisibility(View.GONE);
            } else if (position == 1) {
                user_image.setVisibility(View.GONE);
                user_chat_content.setVisibility(View.GONE);
            } else if (position == 2) {
                robot_image.setVisibility(View.GONE);
                robot_chat_content.setVisibility(View.GONE);
            } else {
                user_image.setVisibility(View.GONE);
                user_chat_content.setVisibility(View.GONE);
            }

        }
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void setData(int position) {

        }
    }
}
