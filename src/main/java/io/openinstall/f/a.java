/*
 * Handles core work on a Looper thread: handleMessage maps each message code to a task object,
 * reads the Uri, listener and delay from the o in message.obj, and submits the task to the a_3
 * executor. The two overridden factories give the base class fixed three-thread pools with bounded
 * queues. b(String) turns a JSON reply into AppData, and the static access$ methods let other
 * classes in this package call it and the private a(e).
 */
package io.openinstall.f;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fm.openinstall.Configuration;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.listener.GetUpdateApkListener;
import com.fm.openinstall.model.AppData;

import io.openinstall.b_2;
import io.openinstall.e_2;
import io.openinstall.f_2;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核心功能处理类，通过Handler机制分发任务
 */
public class a extends n {

    private final io.openinstall.k.e o = io.openinstall.k.e.a("CoreHandler");

    io.openinstall.a.c p = null;
    f_2 q = null;

    /**
     * p and q are assigned only after super(...) returns, so anything the base constructor calls
     * sees them as null.
     */
    public a(Context context, Looper looper, b_2 cb, e_2 ca, io.openinstall.c.b cp, Configuration config) {
        super(context, looper, cb, ca, cp, config);
        q = new f_2();
        p = new io.openinstall.a.c();
    }

    /**
     * Non-positive delays fall back to 10: 0 and -5 both become 10, while 3 stays 3.
     */
    private long a(long delaySeconds) {
        return delaySeconds <= 0 ? 10L : delaySeconds;
    }

    static AppData access$4900(a core, String data) throws JSONException {
        return core.b(data);
    }

    /**
     * Returns the cached value if one exists, otherwise caches the given
     * value and returns it.
     *
     * @param input value to cache when nothing is cached yet
     * @return cached value, or the given one
     */
    private io.openinstall.b.e a(io.openinstall.b.e input) {
        io.openinstall.b.e cached = i.d();
        if (cached != null) {
            return cached;
        }
        i.a(input);
        return input;
    }

    /**
     * Because a(e) stores its input only when nothing is cached, the first e stored is returned to
     * every later caller.
     */
    static io.openinstall.b.e access$6200(a core, io.openinstall.b.e input) {
        return core.a(input);
    }

    /**
     * 解析JSON
     *
     * @param data 待解析数据
     * @return 解析后数据
     */
    private AppData b(String data) throws JSONException {
        AppData appData = new AppData();
        // Null or empty input gives an AppData with nothing set; malformed JSON throws
        // JSONException to the caller.
        if (TextUtils.isEmpty(data)) return appData;
        JSONObject json = new JSONObject(data);
        if (json.has("c")) {
            appData.setChannel(json.optString("c"));
        }
        // Unlike c, d is skipped when its value is JSON null, so {"c":"x","d":null} sets only the
        // channel x.
        if (json.has("d") && !json.isNull("d")) {
            appData.setData(json.optString("d"));
        }
        return appData;
    }

    private void b(Uri data) {
        c task = new c(this, data);
        a_3.execute(task);
    }

    private void b(long delay, final AppInstallListener listener) {
        l action = new l(this);
        m listenerCallback = new m(this, listener);
        io.openinstall.j.b installTask = new io.openinstall.j.b(b_3, action, listenerCallback);
        // The delay has already been clamped to a positive value by handleMessage.
        installTask.a(delay);
        a_3.execute(installTask);
    }

    private void b(Uri data, final AppWakeUpListener listener) {
        j action = new j(this, data);
        k listenerCallback = new k(this, listener, data);
        io.openinstall.j.b task = new io.openinstall.j.b(b_3, action, listenerCallback);
        a_3.execute(task);
    }

    private void b(final GetUpdateApkListener listener) {
        // The source is the installed APK path and the target is the files directory plus the
        // package name plus .apk, for example files/com.example.app.apk; task e gets both paths
        // and the listener.
        String apkPath = c_3.getApplicationInfo().sourceDir;
        String apkNewPath = c_3.getFilesDir() + File.separator + c_3.getPackageName() + ".apk";
        e task = new e(this, apkPath, apkNewPath, listener);
        a_3.execute(task);
    }

    private void g() {
        i data = new i(this);
        a_3.execute(data);
    }

    private void h() {
        d restore = new d(this);
        a_3.execute(restore);
    }

    @Override
    protected ThreadPoolExecutor a() {
        // Three fixed threads, a queue of ten, and a 60-second idle timeout that also applies to
        // core threads, so an idle pool shrinks to zero. b is the thread factory and f the
        // rejection handler: a 14th task arriving while 3 run and 10 wait goes to f.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10), new b(this), new f(this));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    protected ThreadPoolExecutor b() {
        // Built the same way as a(), with g as the thread factory and h as the rejection handler.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10), new g(this), new h(this));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    protected void c() {
        super.c();
    }

    /**
     * 处理接收到的消息
     */
    @Override
    public void handleMessage(Message message) {
        // Codes 2, 3, 12 and 31 need message.obj to be an o, and code 3 also needs a non-null
        // o.b() to unbox; codes not listed here are ignored.
        if (message.what == 1) {
            this.g();
        } else if (message.what == 2) {
            o result = (o) message.obj;
            this.b((Uri) result.a(), (AppWakeUpListener) result.c());
        } else if (message.what == 3) {
            o params = (o) message.obj;
            AppInstallListener listener = (AppInstallListener) params.c();
            long delay = a(params.b().longValue());
            this.b(delay, listener);
        } else if (message.what == 12) {
            o data = (o) message.obj;
            this.b((Uri) data.a());
        } else if (message.what == 11) {
            this.h();
        } else if (message.what == 31) {
            o params = (o) message.obj;
            this.b((GetUpdateApkListener) params.c());
        } else if (message.what == 0) {
            this.c();
        }
    }

}
