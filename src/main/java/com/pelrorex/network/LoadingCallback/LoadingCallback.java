package com.pelrorex.network.LoadingCallback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.R;

/**
 * 描述:加载中界面
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        // Layout that LoadSir shows while a page is loading (the default callback).
        return R.layout.layout_loading;
    }
}
