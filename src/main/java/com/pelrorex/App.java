/*
 * Application subclass that builds process-wide state at startup and exposes it through static
 * fields and getters. attachBaseContext stores the base context and wraps it with the locale from
 * LanguageUtils. onCreate then creates the cache directories and the DataCache, registers a
 * broadcast receiver, and installs a default TLS socket factory. It also sets up emoji support,
 * Retrofit, OpenInstall and LoadSir, and records the main thread. getInstance, getContext and
 * getJsonCache return meaningful values only after onCreate has run, and the user and login
 * helpers all read and write the same DataCache.
 */
package com.pelrorex;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.pelrorex.cache.DataCache;
import com.pelrorex.cockroach.Cockroach;
import com.pelrorex.cockroach.ExceptionHandler;
import com.pelrorex.model.LoginModel;
import com.pelrorex.model.UserData;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.LoadingCallback.ErrorCallback;
import com.pelrorex.network.LoadingCallback.LoadingCallback;
import com.pelrorex.network.LoadingCallback.PlaceholderCallback;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.LanguageUtils;
import com.pelrorex.utils.Logger;
import com.pelrorex.websocket.MWebSocketClient;
import com.pelrorex.websocket.MWebSocketClientService;

import java.io.File;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class App extends Application {
    private final String TAG = App.class.getName();
    /**
     * Set by the constructor and set again in onCreate, so it points at the framework-created
     * application object once startup has begun.
     */
    public static App instance;
    public static boolean isLogin;
    public static boolean isAuthorization;
    public static boolean isNoAuthorization;
    public static String sessionToken;    //用户token
    public static Gson mGson = new Gson();
    public MWebSocketClient client;
    /**
     * Stays -1 until onCreate records the thread id, so any caller reading it before then gets -1.
     */
    private static int mMainThreadId = -1;  // 主线程ID
    private static Thread mMainThread;  // 主线程
    private static Handler mMainThreadHandler;
    private static Looper mMainLooper;
    /**
     * Null until createAllDir assigns it; every cache helper in this class uses it without a null
     * check.
     */
    public DataCache jsonCache = null;
    private static Context context;
    private ChatMessageReceiver chatMessageReceiver;
    public MWebSocketClientService.MWebSocketClientBinder binder;
    public MWebSocketClientService mWebSClientService;
    public String matchIds;
    public String ballType;
    public String roomId;
    public boolean isDebug = true;

    static {
        // Runs once when the class loads, before any refresh layout is built. Every
        // SmartRefreshLayout without its own header or footer therefore gets a MaterialHeader and
        // a ClassicsFooter with 20-unit drawables.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    /**
     * Returns whatever the constructor registered. Because the framework constructs App before any
     * component runs, instance is normally already set, and the locked branch only builds a new
     * object when called before that.
     */
    public static App getInstance() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    public App() {
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Keeps the unwrapped base context; onCreate later replaces it with the application
        // context.
        context = base;
        super.attachBaseContext(LanguageUtils.setLocal(base));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app's chosen locale to the stored context whenever the system
        // configuration changes, for example after the device language is switched.
        LanguageUtils.setLocal(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Runs before the other setup steps because it assigns jsonCache, which getUserInfo,
        // setLoginInfo and AppManager all read.
        createAllDir();
        instance = this;
        initWebSocket();
        handleSSLHandshake();
        initEmoji();
        // 连接接口地址
        RetrofitService.initRetrofit(URLs.ROOT_URL);
        mMainThreadId = android.os.Process.myTid();
        mMainThread = Thread.currentThread();
        mMainLooper = getMainLooper();
        // A Handler built without a looper binds to the calling thread's looper. onCreate runs on
        // the main thread, so this handler posts to the same looper stored in mMainLooper.
        mMainThreadHandler = new Handler();
        OpenInstall.init(context);
        // 初始化
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())//加载
                .addCallback(new PlaceholderCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    public static int getmMainThreadId() {
        return mMainThreadId;
    }

    public static void setmMainThreadId(int mMainThreadId) {
        App.mMainThreadId = mMainThreadId;
    }

    public static Thread getmMainThread() {
        return mMainThread;
    }

    public static void setmMainThread(Thread mMainThread) {
        App.mMainThread = mMainThread;
    }

    public static Handler getmMainThreadHandler() {
        return mMainThreadHandler;
    }

    public static void setmMainThreadHandler(Handler mMainThreadHandler) {
        App.mMainThreadHandler = mMainThreadHandler;
    }

    /**
     * Reads the object stored under "user_info", which AppManager.setUserLoginData writes as a
     * UserData; the cast fails if another type was stored under that key.
     */
    public UserData getUserInfo() {
        return (UserData) App.getInstance().getJsonCache().getAsObject("user_info");
    }

    public void setLoginInfo(LoginModel loginData) {
        // A null login is ignored, leaving any previously cached "login_info" in place.
        if (loginData == null) return;
        App.getInstance().getJsonCache().put("login_info", loginData);
    }

    public LoginModel getLoginModel() {
        return (LoginModel) App.getInstance().getJsonCache().getAsObject("login_info");
    }

    /**
     * 设置默认的https SSL上下文（使用系统证书校验）
     */
    public static void handleSSLHandshake() {
        try {
            // Passing null key and trust managers makes init use the platform defaults, so
            // certificates are checked against the system trust store. If this throws, the
            // exception is only printed and the earlier default factory stays.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异常机制
     */
    public void initCrashHandler() {
        // Captured before Cockroach installs its own handler, so onMayBeBlackScreen can still pass
        // the crash to the previous handler.
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Cockroach.install(this, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Logger.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---" + throwable);
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {
                Logger.e("onEnterSafeMode", "onEnterSafeMode");
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // The original throwable is only logged. The previous handler receives a new
                // "black screen" RuntimeException attributed to the main thread.
                Thread thread = Looper.getMainLooper().getThread();
                Logger.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---" + e);
                //黑屏时交给默认异常处理器
                uncaughtExceptionHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }
        });
    }

    /**
     * 注册websocket消息广播
     */
    private void initWebSocket() {
        doRegisterReceiver();
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is absent, String.valueOf logs the text "null"; the message is only
            // logged and not passed on.
            String message = intent.getStringExtra("message");
            Log.e(TAG, String.valueOf(message));
        }
    }

    //动态注册广播
    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only broadcasts carrying exactly this action string reach the receiver.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        registerReceiver(chatMessageReceiver, filter);
    }

    public DataCache getJsonCache() {
        return jsonCache;
    }

    /**
     * Each directory is placed under getDiskCacheDir, which is recomputed on every call, and the
     * result of mkdirs is not checked. For example, with external storage available the data cache
     * ends up at the external cache path plus "/jsonCache/".
     */
    public void createAllDir() {
        // 应用文件夹
        File appDir = new File(getDiskCacheDir());
        if (!appDir.exists())
            appDir.mkdirs();

        File imageUploadDir = new File(getDiskCacheDir() + "/imageUpload/");
        if (!imageUploadDir.exists())
            imageUploadDir.mkdirs();

        // This directory backs jsonCache, so the DataCache is created only after its folder
        // exists.
        File dataDir = new File(getDiskCacheDir() + "/jsonCache/");
        if (!dataDir.exists())
            dataDir.mkdirs();
        //缓存的目录
        jsonCache = DataCache.get(dataDir);

        // 日志文件夹
        File logDir = new File(getDiskCacheDir() + "/crash/");
        if (!logDir.exists())
            logDir.mkdirs();

        // 图片缓存文件夹
        File imageDir = new File(getDiskCacheDir() + "/imageCache/");
        if (!imageDir.exists())
            imageDir.mkdirs();
    }

    public String getDiskCacheDir() {
        String cachePath;
        // Uses the external app cache when storage is mounted or non-removable and
        // getExternalCacheDir is non-null; otherwise it falls back to the internal cache
        // directory.
        if (sdCardIsAvailable() && getExternalCacheDir() != null) {
            // hasExternalCacheDir is true on API 8 and above, so the hand-built path under the
            // external storage root is only taken below API 8.
            if (hasExternalCacheDir()) {
                cachePath = getExternalCacheDir().getPath();
            } else {
                String mSDCardDir = "/Android/data/" + getPackageName() + "/cache/";
                File sdCardDir = Environment.getExternalStorageDirectory();
                cachePath = sdCardDir.getPath() + mSDCardDir;
            }

        } else {
            cachePath = getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * @return sd卡是否可用
     */
    public static boolean sdCardIsAvailable() {
        // True when external storage is mounted, or when it is built in rather than removable,
        // even if it is not currently mounted.
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable());
    }

    // 系统是否提供外部缓存目录（API 8 起）
    public boolean hasExternalCacheDir() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * 初始化Emoji字符支持
     */
    private void initEmoji() {
        // The bundled config loads the emoji font packaged inside the app, so initialization does
        // not wait on a download.
        EmojiCompat.Config config = new BundledEmojiCompatConfig(this);
        EmojiCompat.init(config);
    }

    public static Context getContext() {
        return context;
    }
}
