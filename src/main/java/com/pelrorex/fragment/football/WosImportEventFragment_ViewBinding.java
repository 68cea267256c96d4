/*
 * Finds the import_event and list_import views in a root view, casts them to their field types and
 * stores them on WosImportEventFragment. unbind sets both fields back to null.
 */
package com.pelrorex.fragment.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;
import com.pelrorex.views.FootballImportEventView;

public class WosImportEventFragment_ViewBinding implements Unbinder {
  private WosImportEventFragment target;

  @UiThread
  public WosImportEventFragment_ViewBinding(WosImportEventFragment target, View source) {
    this.target = target;

    target.footballImportEventView = Utils.findRequiredViewAsType(source, R.id.import_event, "field 'footballImportEventView'", FootballImportEventView.class);
    target.list_import = Utils.findRequiredViewAsType(source, R.id.list_import, "field 'list_import'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WosImportEventFragment target = this.target;
    // The target is dropped after the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footballImportEventView = null;
    target.list_import = null;
  }
}
