/*
 * Sums and empties the app's internal and external cache directories by walking them recursively;
 * files are counted or deleted one by one and directories are kept. A null or missing directory,
 * such as an absent external cache, counts as zero bytes and is skipped.
 */
package com.pelrorex.cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理（设置页使用）。清理只删文件，保留目录，App 建好的缓存目录仍可用。
 */
public class DataCleanManager {

    /**
     * 内部缓存和外部缓存的总大小，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when a directory cannot be listed; that directory then counts as
        // zero.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFiles(child);
            }
        }
    }

    private static String getFormatSize(long size) {
        // Example: 1310720 bytes is 1280 KB, not below 1024, so it becomes 1.25 MB and returns
        // "1.25MB"; zero bytes gives "0.00KB". Rounding is half up to two decimals.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
