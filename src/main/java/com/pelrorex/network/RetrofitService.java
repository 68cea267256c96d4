/*
 * Builds the Retrofit client behind every RequestInterface call and exposes it through static
 * fields. initRetrofit must run before requestInterface is used. It creates an OkHttpClient whose
 * fixed headers are read once at build time, while the auth token is read again on every request.
 * A logging interceptor prints full bodies, but only in debuggable builds.
 */
package com.pelrorex.network;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.pelrorex.App;
import com.pelrorex.AppManager;
import com.pelrorex.cache.WosSharePreferencesUtils;
import com.pelrorex.utils.DeviceIdUtil;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.SystemUtil;
import com.pelrorex.utils.constant.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {


    /**
     * Both fields stay null until initRetrofit runs; a later call replaces them with a client
     * built from the current settings.
     */
    static Retrofit retrofit;
    public static RequestInterface requestInterface;
    /**
     * Runs as a network interceptor, so it also logs the headers that the application interceptor
     * adds.
     */
    public static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        if (!isDebuggable()) {
            return;
        }
        // Logcat truncates long lines, so text is split into 4000-char chunks tagged by start
        // offset. For example, 9000 chars go out as WOS_LOG0, WOS_LOG4000 and WOS_LOG8000, the
        // last holding 1000 chars.
        if (message.length() > 4000) {
            int i = 0;

            while (i < message.length()) {
                if (i + 4000 < message.length()) {
                    Log.i("WOS_LOG" + i, message.substring(i, i + 4000));
                } else {
                    Log.i("WOS_LOG" + i, message.substring(i, message.length()));
                }

                i += 4000;
            }
        } else {
            Log.i("WOS_LOG", message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    private static boolean isDebuggable() {
        // A null context counts as not debuggable, so nothing is logged before the App context
        // exists.
        return App.getContext() != null
                && (App.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void initRetrofit(String url) {
        retrofit = new Retrofit.Builder().baseUrl(URLs.backend(url)).addConverterFactory(GsonConverterFactory.create())
                .client(genericClient()).build();
        requestInterface = retrofit.create(RequestInterface.class);
    }


    public static OkHttpClient genericClient() {

        String versionName = SystemUtil.getLocalVersionName(App.getContext());
        // Each blank value becomes "0", so every header gets a non-empty value.
        if (TextUtils.isEmpty(versionName)) {
            versionName = "0";
        }
        String channelName = Constant.CHANNEL_NAME;
        if (TextUtils.isEmpty(channelName)) {
            channelName = "0";
        }
        String ipAddress = (String) SPUtil.get("user_ip", "");
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = "0";
        }
        String deviceId = DeviceIdUtil.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "0";
        }
        // 0 maps to zh_CN and 1 to en_US; any other value falls back to zh_CN.
        int languageType = WosSharePreferencesUtils.getInstance().getLanguageType();
        String language ;
        switch (languageType) {
            case 0:
                language = "zh_CN";
                break;
            case 1:
                language = "en_US";
                break;
            default:
                language = "zh_CN";
                break;
        }
        // Captured once here, so a later change to the IP, device id, version or language reaches
        // requests only after initRetrofit builds a new client.
        final String headerVersionName = versionName;
        final String headerChannelName = channelName;
        final String headerIpAddress = ipAddress;
        final String headerDeviceId = deviceId;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                // 设置超时时间
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // token
                        String token = AppManager.getInstance().getToken();
                        // The token is read per request, so login and logout take effect without a
                        // rebuild. OkHttp's addHeader rejects null values, so getToken must return
                        // a non-null string.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("X-APP-VERSION", headerVersionName)
                                .addHeader("X-TENANT-CODE", Constant.TENATN_CODE)
                                .addHeader("X-CHANNEL", headerChannelName)
                                .addHeader("x-auth-token", token)
                                .addHeader("x-client-ip", headerIpAddress)
                                .addHeader("x-device-id", headerDeviceId)
                                .addHeader("LANG", language)
                                .build();
                        return chain.proceed(request);
                    }
                });
        Logger.i("versionName", versionName);
        Logger.i("channelName", channelName);
        Logger.i("ipAddress","ip地址："+ ipAddress);
        Logger.i("deviceId", deviceId);
        return builder.build();
    }

}
