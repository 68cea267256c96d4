/*
 * Draws a vertical column of letters, each in an equal slice of the height, and maps touches back
 * to a letter index reported to the listener. The letters come from the list set by setLetter, or
 * otherwise from the static characters list. That static list is shared by every SideBarView and
 * is overwritten by setLetter.
 */
package com.pelrorex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条：竖排显示首字母，触摸时回调所触字母的下标，当前字母高亮。
 */
public class SideBarView extends View {
    public static List<String> characters = new ArrayList<>();

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int index);
    }

    private OnTouchingLetterChangedListener listener;
    private String currentSelect;
    private List<String> mLetters;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setLetter(List<String> letters) {
        characters = letters;
        mLetters = letters;
        invalidate();
    }

    public void setCurrentSelect(String letter) {
        currentSelect = letter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> characters = mLetters != null ? mLetters : SideBarView.characters;
        if (characters.isEmpty()) {
            return;
        }
        // e.g. 26 letters on 520px give 20px rows; the text size is 80% of the row height or of
        // the width, whichever is smaller.
        float itemHeight = (float) getHeight() / characters.size();
        mPaint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < characters.size(); i++) {
            String letter = characters.get(i);
            boolean selected = letter.equalsIgnoreCase(currentSelect);
            mPaint.setColor(selected ? Color.parseColor("#F7B500") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(selected);
            // The baseline is the row's bottom raised by half the spare space, e.g. row 0 with
            // 20px rows and 16px text draws at 20 − 2 = 18.
            canvas.drawText(letter, getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> characters = mLetters != null ? mLetters : SideBarView.characters;
        if (characters.isEmpty()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // e.g. y 105 on 520px with 26 letters gives 5.25, cast to 5. Points just above the top
            // truncate to 0, and points farther up or below the bottom fail the range check.
            int index = (int) (event.getY() / getHeight() * characters.size());
            // The listener fires only when the touched letter changes, not on every move.
            if (index >= 0 && index < characters.size() && !characters.get(index).equals(currentSelect)) {
                setCurrentSelect(characters.get(index));
                if (listener != null) {
                    listener.onTouchingLetterChanged(index);
                }
            }
        }
        // Consumes the whole gesture once letters exist; with an empty list, returning false lets
        // the touch pass to views behind.
        return true;
    }
}
