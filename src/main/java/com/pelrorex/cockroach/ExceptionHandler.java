package com.pelrorex.cockroach;

/**
 * 异常回调，由 Cockroach.install 安装后调用
 */
public abstract class ExceptionHandler {

    /**
     * 子线程未捕获的异常（线程已结束）
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程消息循环中被拦下的异常，应用继续运行
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 主线程消息循环已被接管
     */
    protected abstract void onEnterSafeMode();

    /**
     * 绘制/布局过程中（Choreographer）抛出的异常，界面可能已黑屏
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
