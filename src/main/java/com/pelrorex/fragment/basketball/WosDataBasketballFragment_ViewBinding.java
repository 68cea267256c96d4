/*
 * Binds and releases the three RecyclerView fields of WosDataBasketballFragment for a given root
 * view.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class WosDataBasketballFragment_ViewBinding implements Unbinder {
    private WosDataBasketballFragment target;

    @UiThread
    public WosDataBasketballFragment_ViewBinding(WosDataBasketballFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds each id in source and casts it to RecyclerView, throwing if
        // the view is absent; the quoted field name appears in that error.
        target.history_list = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'history_list'", RecyclerView.class);
        target.recent_list_away = Utils.findRequiredViewAsType(source, R.id.recent_list_away, "field 'recent_list_away'", RecyclerView.class);
        target.recent_list_home = Utils.findRequiredViewAsType(source, R.id.recent_list_home, "field 'recent_list_home'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosDataBasketballFragment target = this.target;
        // unbind works only once: target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the destroyed views.
        target.history_list = null;
        target.recent_list_away = null;
        target.recent_list_home = null;
    }
}
