/*
 * Floats a number up from a view as a fading label. The label is added to the view's root and
 * placed one view-height above the view's screen position. It is blue when the number is positive
 * and red when negative, and it rises 300 px while fading out over two seconds, then removes
 * itself. A single instance is shared through a holder class, and the two show overloads differ
 * only in where the start X comes from.
 */
package com.pelrorex.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 类名 GoodPop  增加/减少的数量动画
 */

public class GoodPop {

    private GoodPop() {}

    /**
     * The JVM loads Holder on the first getInstance call, so the single instance is created lazily
     * and thread-safely.
     */
    private static class Holder {
        private static GoodPop instance = new GoodPop();
    }

    public static GoodPop getInstance() {
        return Holder.instance;
    }

    public void show(View target, String number) {

        TextView textView = new TextView(target.getContext());

        // This cast throws if the root view is not a ViewGroup.
        ViewGroup rootView = (ViewGroup) target.getRootView();

        int[] location = new int[2];

        target.getLocationOnScreen(location);

        float startX = location[0];

        // The label starts one target-height above the target's top. A 60-px-tall view at screen y
        // 400 starts it at y 340.
        float startY = location[1] - target.getMeasuredHeight();

        textView.setX(startX);
        textView.setY(startY);
        textView.setText(number);
        // number must parse as an int, or Integer.valueOf throws NumberFormatException. Zero, an
        // empty string or null keep the default text colour.
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number) > 0) {
            textView.setTextColor(Color.BLUE);
        } else if (!TextUtils.isEmpty(number) && Integer.valueOf(number) < 0) {
            textView.setTextColor(Color.RED);
        }
        textView.setTextSize(18);

        // Alpha goes from 1 to 0 while translationY goes from startY to startY - 300, so the label
        // rises 300 px as it fades over 2000 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationY", startY, startY - 300)).setDuration(2000);

        objectAnimator.start();

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the label when the animation ends keeps finished labels from piling up
                // in the root.
                rootView.removeView(textView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rootView.addView(textView);
    }

    /**
     * Same as show(View, String), except that the caller supplies the start X in pixels instead of
     * using the target's left edge.
     */
    public void show(View target,float startX, String number){
        TextView textView = new TextView(target.getContext());

        ViewGroup rootView = (ViewGroup) target.getRootView();

        int[] location = new int[2];

        target.getLocationOnScreen(location);

        float startY = location[1] - target.getMeasuredHeight();

        textView.setX(startX);
        textView.setY(startY);
        textView.setText(number);
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number) > 0) {
            textView.setTextColor(Color.BLUE);
        } else if (!TextUtils.isEmpty(number) && Integer.valueOf(number) < 0) {
            textView.setTextColor(Color.RED);
        }
        textView.setTextSize(18);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationY", startY, startY - 300)).setDuration(2000);

        objectAnimator.start();

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(textView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rootView.addView(textView);
    }

}
