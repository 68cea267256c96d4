/*
 * Shows a bottom-anchored, full-width chat input dialog whose draft text and send action belong to
 * a host-supplied DialogFragmentDataCallback. onCreateDialog builds the window, restores the draft
 * into the edit box, wires the send label and asks for the soft keyboard. Typing switches the send
 * label between two colours, and tapping it passes the trimmed text to sendMessage. Dismissing or
 * cancelling writes the current text back through setCommentText. The callback must be set before
 * the dialog is created, because creation, sending and closing all dereference it.
 */
package com.pelrorex.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrorex.R;

public class ChatDialogFragment extends DialogFragment {

    /**
     * Set through setDialogFragmentDataCallback and read in fillEditText, the send click,
     * onDismiss and onCancel.
     */
    private DialogFragmentDataCallback dataCallback;

    private InputMethodManager inputMethodManager;

    public EditText commentEditText;


    public void setDialogFragmentDataCallback(DialogFragmentDataCallback dialogFragmentDataCallback) {
        this.dataCallback = dialogFragmentDataCallback;
    }

    /**
     * Send label; its text colour shows whether the edit box holds any text.
     */
    private TextView mTvSend;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // requestWindowFeature has to come before setContentView, which Android enforces by
        // throwing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_chat_layout);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        // Both views are looked up right after setContentView, and fillEditText and
        // setSoftKeyboard rely on them, so these calls must keep this order.
        commentEditText = (EditText) dialog.findViewById(R.id.edit_comment);
        mTvSend = (TextView) dialog.findViewById(R.id.tv_send);

        fillEditText();
        setSoftKeyboard();

        return dialog;
    }

    private void fillEditText() {
        commentEditText.setText(dataCallback.getCommentText());
        // Puts the cursor after the restored draft; for a 12-character draft the selection index
        // is 12.
        commentEditText.setSelection(dataCallback.getCommentText().length());
        commentEditText.addTextChangedListener(textWatcher);
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, whitespace-only input is sent as an empty string; the edit
                // box is not cleared here.
                dataCallback.sendMessage(commentEditText.getText().toString().trim());
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so deleting the last character brings back the empty-state
            // colour.
            if (s != null && s.length() > 0) {
                mTvSend.setTextColor(getActivity().getResources().getColor(R.color.wos_color_ff6123));
            } else {
                mTvSend.setTextColor(getActivity().getResources().getColor(R.color.wos_color_999999));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setSoftKeyboard() {
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();

        // Keep trying to show the keyboard on layout passes until it succeeds
        commentEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fetched again on each layout pass and kept in the field; the listener removes
                // itself only once showSoftInput reports success.
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager != null && inputMethodManager.showSoftInput(commentEditText, 0)){
                    commentEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Saves the draft so that fillEditText restores it the next time the dialog is built.
        dataCallback.setCommentText(commentEditText.getText().toString());
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Same save as onDismiss, so a tap outside the dialog, which setCanceledOnTouchOutside
        // allows, also keeps the draft.
        dataCallback.setCommentText(commentEditText.getText().toString());
        super.onCancel(dialog);
    }

    /**
     * Host-side contract: getCommentText supplies the draft on open, setCommentText stores it on
     * close, and sendMessage receives the trimmed text.
     */
    public interface DialogFragmentDataCallback {
        void sendMessage(String message);

        String getCommentText();

        void setCommentText(String comment);

    }
}
