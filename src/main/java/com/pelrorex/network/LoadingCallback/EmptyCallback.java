/*
 * LoadSir callback that supplies R.layout.layout_empty as its view through onCreateView.
 */
package com.pelrorex.network.LoadingCallback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.R;

/**
 * 描述:空界面
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
