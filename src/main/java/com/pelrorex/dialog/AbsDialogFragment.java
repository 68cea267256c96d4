/*
 * Base dialog fragment: subclasses supply the layout, theme, cancel rule and window setup. The
 * layout is inflated in onCreate, which runs before onCreateDialog, so the dialog receives an
 * already built root view.
 */
package com.pelrorex.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类：子类给出布局、样式、能否取消和窗口属性。
 * 布局在 onCreate 里就已加载，所以子类在 super.onCreate 之后即可 findViewById。
 */
public abstract class AbsDialogFragment extends DialogFragment {
    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so layout attributes on the root element are not applied.
        mRootView = LayoutInflater.from(requireContext()).inflate(getLayoutId(), null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getDialogStyle());
        dialog.setContentView(mRootView);
        // canCancel governs both back-key cancel and cancel on touching outside.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
