/*
 * Base Retrofit callback that unwraps each response body as a BaseModel and dispatches on its
 * code. A success code goes to onSuccess, 401 clears the login state, posts a logout event and
 * opens the login screen, and any other code shows the server message before calling onError. A
 * missing body, like a transport failure, ends in onFailure, which shows a toast only when the
 * call was not canceled.
 */
package com.pelrorex.network;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelrorex.App;
import com.pelrorex.AppManager;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallBack<T> implements Callback<T> {

    /**
     * The application context is used because toasts and the login launch happen outside any
     * Activity.
     */
    Context context = App.getInstance();

    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() == null) {
            onFailure(call, null);
            return;
        }
        // The cast requires T to be a BaseModel subtype; any other body type throws
        // ClassCastException here.
        BaseModel baseModel = (BaseModel) response.body();
        if (baseModel == null) {
            onFailure(call, null);
            return;
        }
        Logger.i("MyCallBack", new Gson().toJson(baseModel));

        if (Constant.STATUS_CODE_SUCCESS == baseModel.code) {
            onSuccess(baseModel);
        } else if (baseModel.code == 401) {
            // Session expired: log out and send the user to the login screen
            ToastHelper.getInstance(context).showToast("登录过期,重新登录");
            AppManager.getInstance().loginOut();
            EventBus.getDefault().post(WosMainActivity.LOGOUT);

            Intent toLogin = new Intent();
            toLogin.setClass(context, LoginAcitivty.class);
            // NEW_TASK is required when starting an Activity from a non-Activity context such as
            // the application.
            toLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toLogin);
        } else {
            ToastHelper.getInstance(context).showToast(baseModel.msg);
            onError(baseModel);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Canceled calls fail silently, and onError is not called on this path.
        if (!call.isCanceled()) {
            ToastHelper.getInstance(context).showToast("请求失败");
        }
    }

    public abstract void onSuccess(BaseModel baseModel);

    public abstract void onError(BaseModel baseModel);

}
