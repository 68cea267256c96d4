package com.pelrorex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 图片加载：Glide 异步取图，取到后按 TextView 宽度缩放并刷新文字
 */
public class MyImageGetter implements Html.ImageGetter {

    /**
     * Kept so the callback can read the view's width and refresh its text after the image arrives.
     */
    private final TextView textView;
    private final Context context;

    public MyImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned with no levels and empty bounds, so it takes no space until the bitmap arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                // Before the first layout the view width is 0, so the bitmap's own width is used
                // in that case.
                int width = textView.getWidth() > 0 ? textView.getWidth() : resource.getWidth();
                // Keeps the aspect ratio: an 800x600 bitmap in a 400-px view gets 600 * 400 / 800
                // = 300. Math.max guards against a zero-width bitmap.
                int height = resource.getHeight() * width / Math.max(resource.getWidth(), 1);
                // The level range 1 to 1 matches setLevel(1) below, which is what selects this
                // bitmap.
                drawable.addLevel(1, 1, bitmapDrawable);
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again forces a relayout, so the spans pick up the new
                // bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
