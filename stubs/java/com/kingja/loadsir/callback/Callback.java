/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by any registry): one page state
 * (loading, empty, error, ...) whose layout a LoadService shows in place of the registered view.
 * Written from the app's callers only.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** Called when the user taps a state page (unless onReloadEvent consumed the tap). */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout resource of this state's page. */
    protected abstract int onCreateView();

    /** Return true to consume a tap on this state's page, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once after this state's page has been inflated for a LoadService. */
    protected void onViewCreate(Context context, View view) {
    }

    // The LoadService lives in another package; these let it reach the protected hooks.
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public final void viewCreated(Context context, View view) {
        onViewCreate(context, view);
    }
}
