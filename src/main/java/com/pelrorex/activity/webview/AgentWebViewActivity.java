/*
 * Shows a web page whose title text and URL come from intent extras written by open; init reads
 * them, enables JavaScript and DOM storage, and loads the URL. Back presses walk the page history
 * before leaving, and the WebView is destroyed with the screen.
 */
package com.pelrorex.activity.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;

/**
 * 网页：标题栏显示传入的标题，页面加载传入的地址
 */
public class AgentWebViewActivity extends BaseActivity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    @BindView(R.id.web_view)
    WebView webView;

    public static void openActivity(Context context, String title, String url) {
        open(context, AgentWebViewActivity.class, title, url);
    }

    /**
     * cls picks which screen starts while the extra keys stay fixed, so a subclass inherits this
     * page's reading of them unchanged.
     */
    protected static void open(Context context, Class<?> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_webview;
    }

    @Override
    public void findViews() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        setTitleText(getIntent().getStringExtra(KEY_TITLE));
        setLeftOperateText();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void addListeners() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and returns true to consume the key; only
        // with no history left does default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The field is null if the view was never bound or its binding was cleared.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
