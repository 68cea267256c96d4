/*
 * Sizes an image view so its height follows the drawable's aspect ratio at the width it is
 * offered. With no drawable, it falls back to the standard image view measuring.
 */
package com.pelrorex.views.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The measure mode is not read, so the spec's size is used as the width whatever the
            // mode. Example: a width of 1080 with a 400x300 drawable gives ceil(1080*300/400) =
            // 810.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            //高度根据使得图片的宽度充满屏幕
            int height = (int) Math.ceil(((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth()));
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
