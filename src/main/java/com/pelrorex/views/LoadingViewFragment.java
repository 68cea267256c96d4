/*
 * Shows the loading layout in a dialog with a transparent window and reuses the same inflated view
 * each time the dialog's view is recreated.
 */
package com.pelrorex.views;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelrorex.R;

public class LoadingViewFragment extends DialogFragment {
    private View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null unless the fragment is shown as a dialog, so that is a precondition
        // here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A reused view must first leave its old parent, because adding a view that still has a
        // parent throws.
        if (mView == null) {
            mView = inflater.inflate(R.layout.dialog_loading_view, container);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }


        return mView;
    }
}
