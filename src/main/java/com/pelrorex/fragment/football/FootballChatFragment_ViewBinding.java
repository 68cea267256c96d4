/*
 * Connects FootballChatFragment's fields to the views in its layout. The message input and the
 * send button both route clicks to onViewClicked. unbind clears every field and both click
 * listeners. It works only once: a second call throws IllegalStateException, because target is
 * already null.
 */
package com.pelrorex.fragment.football;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.CustomerMarqueeView;

public class FootballChatFragment_ViewBinding implements Unbinder {
    private FootballChatFragment target;

    private View etInputView;
    private View tvSendView;

    @UiThread
    public FootballChatFragment_ViewBinding(FootballChatFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_input, "field 'etInput' and method 'onViewClicked'");
        target.etInput = Utils.castView(view, R.id.tv_input, "field 'etInput'", EditText.class);
        etInputView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on send does
        // not send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", Button.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", RelativeLayout.class);
        target.tv_marquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tv_marquee'", CustomerMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballChatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw instead of touching the
        // views again.
        this.target = null;

        target.mRecyclerView = null;
        target.etInput = null;
        target.tvSend = null;
        target.llChat = null;
        target.tv_marquee = null;

        // The click listeners hold the fragment, so they are removed along with the held views.
        etInputView.setOnClickListener(null);
        etInputView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
