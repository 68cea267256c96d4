/*
 * A Runnable that holds an a and, unless a_3.b().c() returns zero, passes an empty ClipData to
 * a.access$6200.
 */
package io.openinstall.b;

import android.content.ClipData;
import android.os.Build;

/**
 * 剪切板清空任务
 */
class c implements Runnable {

    final a a_3;

    c(a core) {
        this.a_3 = core;
    }

    @Override
    public void run() {
        if (a_3.b().c() == 0) return;
        // HTML clips need API 16 or higher; older devices get an empty plain-text clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            a.access$6200(a_3, ClipData.newHtmlText(null, null, null));
        } else {
            a.access$6200(a_3, ClipData.newPlainText(null, null));
        }
    }
}
