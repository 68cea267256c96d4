/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served by any registry): a frame put
 * in the registered view's place (same parent, index and layout params) that shows either that view
 * (showSuccess) or one state page (showCallback), and calls the reload listener on a tap on a page.
 * Written from the app's callers only.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks,
                Class<? extends Callback> defaultCallback, Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /** The frame that now holds the registered view (for a fragment: the view to return). */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(successView);
    }

    /**
     * Shows the page of the given state. A state not added to this service's builder is taken from
     * the app-wide configuration (LoadSir.beginBuilder()...commit()).
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                callback = LoadSir.getDefault().callbacks.get(callbackClass);
            }
            page = inflate(callback);
            pages.put(callbackClass, page);
        }
        show(page);
    }

    private View inflate(final Callback callback) {
        final Context context = loadLayout.getContext();
        View page = LayoutInflater.from(context).inflate(callback.layoutId(), loadLayout, false);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!callback.reloadEvent(context, v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        loadLayout.addView(page);
        callback.viewCreated(context, page);
        return page;
    }

    private void show(View shown) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            // Under a state page the registered view stays laid out (INVISIBLE), so what it holds
            // (a refresh header, list rows) keeps its measured sizes.
            child.setVisibility(child == shown ? View.VISIBLE : child == successView ? View.INVISIBLE : View.GONE);
        }
    }
}
