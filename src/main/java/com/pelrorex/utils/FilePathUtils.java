/*
 * Gives the app a cache directory path, choosing the external cache when external storage is
 * available and the internal cache otherwise.
 */
package com.pelrorex.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

public class FilePathUtils {
    private static String mAppFilePath;
    private static String mAppFilePathLasting;
    private static String APP_FOLDER = "happyrun";
    private static String COMPANY_FOLDER = "examplecorp";
    private static String IMAGES = "images";

    /**
     * 获取应用内存储路径,当app 卸载后自动删除
     */
    public static String getAppPathUnInstallAutoDelte() {
        // Computed on the first call and kept in a static field, so later calls return the same
        // path even if storage state changes; the trailing separator lets callers append a file
        // name directly.
        if (TextUtils.isEmpty(mAppFilePath)) {
            if (SDCardUtils.isSDCardEnableByEnvironment()) {
                mAppFilePath = UIUtils.getContext().getExternalCacheDir().getPath() + File.separator;
            } else {
                mAppFilePath = UIUtils.getContext().getCacheDir().getPath() + File.separator;

            }
        }

        return mAppFilePath;
    }
}
