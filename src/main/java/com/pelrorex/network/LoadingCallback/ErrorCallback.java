/*
 * LoadSir callback that supplies R.layout.layout_error as its view through onCreateView.
 */
package com.pelrorex.network.LoadingCallback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.R;

/**
 * 描述:错误界面
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
