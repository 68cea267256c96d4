/*
 * Installs, once per process, a default handler for uncaught thread exceptions and a main-thread
 * task that runs the message loop inside a try block. When a message throws, the loop exits, the
 * error is sorted by its stack frames and reported, and the loop is entered again, so the main
 * thread keeps running.
 */
package com.pelrorex.cockroach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 拦截异常：接管主线程消息循环，主线程抛出的异常交给 ExceptionHandler 而不让进程退出；
 * 其它线程未捕获的异常也交给它。
 */
public final class Cockroach {

    private static boolean sInstalled = false;

    private Cockroach() {
    }

    public static synchronized void install(Context context, final ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        // Replaces the process-wide default handler; threads with their own handler do not reach
        // it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) ->
                exceptionHandler.onUncaughtExceptionHappened(thread, throwable));
        new Handler(Looper.getMainLooper()).post(() -> {
            exceptionHandler.onEnterSafeMode();
            // 主线程在这里继续处理消息；异常被拦下后重新进入消息循环
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    if (isChoreographerException(e)) {
                        exceptionHandler.onMayBeBlackScreen(e);
                    } else {
                        exceptionHandler.onBandageExceptionHappened(e);
                    }
                }
            }
        });
    }

    /**
     * 异常是否发生在 Choreographer 的绘制回调中（此时界面可能没画出来）
     */
    private static boolean isChoreographerException(Throwable e) {
        // True if any frame's class name is exactly android.view.Choreographer.
        for (StackTraceElement element : e.getStackTrace()) {
            if ("android.view.Choreographer".equals(element.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
