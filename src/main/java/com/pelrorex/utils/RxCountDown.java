/*
 * Countdown driven by a Handler on the main looper. startCountDown first stops any countdown in
 * progress; a Runnable then reports the remaining value and reposts itself every 1000 ms until it
 * reports 0.
 */
package com.pelrorex.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时：每秒在主线程回调一次剩余秒数，直到 0
 */
public class RxCountDown {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public interface ShowCountDown {
        void show(int time);
    }

    public void startCountDown(int time, ShowCountDown showCountDown) {
        stop();
        // A one-element array lets the anonymous Runnable decrement a value captured from this
        // method.
        final int[] remain = {time};
        tick = new Runnable() {
            @Override
            public void run() {
                // Post-decrement reports the value and then lowers it: time 3 shows 3, 2, 1, 0
                // over about three seconds. Time 0 or a negative time shows 0 once and is not
                // rescheduled.
                int current = remain[0]--;
                if (current > 0) {
                    // Scheduled before show is called, so a show callback that calls stop still
                    // cancels the next tick.
                    handler.postDelayed(this, 1000);
                }
                showCountDown.show(Math.max(current, 0));
            }
        };
        handler.post(tick);
    }

    /**
     * Removes pending ticks only; a tick that is already running still calls show.
     */
    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
