/*
 * Looks up web_view under the given root, the decor view by default, and stores it in the
 * activity's webView field; unbind nulls it and rejects a second call.
 */
package com.pelrorex.activity.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.R;

public class AgentWebViewActivity_ViewBinding implements Unbinder {
  private AgentWebViewActivity target;

  @UiThread
  public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target, View source) {
    this.target = target;

    // Throws if no WebView with this id exists under source.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
