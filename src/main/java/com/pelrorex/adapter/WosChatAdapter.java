/*
 * Shows chat messages in a RecyclerView, one row per message, with every row inflated from the
 * same layout. replaceAll fills the adapter's own list and redraws all rows. onBindViewHolder
 * passes only the position, and the holder reads the message from that list itself, so the list
 * must not change without a matching notify call. The message type string decides which text view
 * a row shows and what text goes in it.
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
import com.pelrorex.model.ReceiveMessagesData;

import java.util.LinkedList;
import java.util.List;

public class WosChatAdapter extends RecyclerView.Adapter<WosChatAdapter.BaseViewHolder> {

    /**
     * The adapter owns this list. replaceAll adds the caller's entries to it, so removing or
     * adding entries in the caller's list later does not change the rows.
     */
    private List<ReceiveMessagesData> dataList = new LinkedList<>();
    private Context context;

    public WosChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is cleared before adding, so calling this twice with the same list does not double
     * the rows. An empty list leaves no rows, and a null list makes addAll throw.
     */
    public void replaceAll(List<ReceiveMessagesData> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WosChatAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.wos_item_chat_view,viewGroup,false);
        return new WosChatAdapter.ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WosChatAdapter.BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ChatViewHolder extends WosChatAdapter.BaseViewHolder {

        private ImageView tv_level;
        private TextView tv_name;
        private TextView tv_message;

        public ChatViewHolder(@NonNull View view) {
            super(view);
            tv_level = view.findViewById(R.id.tv_level);
            tv_name = view.findViewById(R.id.tv_name);
            tv_message = view.findViewById(R.id.tv_message);
        }

        @Override
        void setData(int position) {
            // A null entry skips every view update, so a recycled holder keeps the texts and
            // visibility from its earlier binding.
            ReceiveMessagesData chatData = dataList.get(position);
            if (chatData != null) {
                // Type "1" shows only the sender name. Type "2" shows sender and text in the
                // message view, so sender "x" with text "hi" reads "x: hi". Type "4" shows only
                // the text. Any other type leaves both views as they were.
                if ("1".equals(chatData.getMessageType())) {
                    tv_message.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(chatData.getFromusername());
                } else if ("2".equals(chatData.getMessageType())) {
                    tv_message.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    tv_message.setText(chatData.getFromusername() + ": " + chatData.getTextMessage());
                } else if ("4".equals(chatData.getMessageType())) {
                    tv_message.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    tv_message.setText(chatData.getTextMessage());
                }

                setLevelImage(chatData.getLevelId(), tv_level);
            }
        }

        private void setLevelImage(int levelId, ImageView levelView) {
        }
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View view) {
            super(view);
        }

        void setData(int position) {

        }
    }
}
