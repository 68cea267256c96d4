package com.pelrorex.network.LoadingCallback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.R;

/**
 * 描述:占位界面
 */
public class PlaceholderCallback extends Callback {
    @Override
    protected int onCreateView() {
        // Layout that LoadSir shows as a blank placeholder before the content is ready.
        return R.layout.layout_placeholder;
    }
}
