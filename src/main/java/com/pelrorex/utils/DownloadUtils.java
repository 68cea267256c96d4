/*
 * Lazily created singleton that downloads an APK with the system DownloadManager into the app's
 * external Downloads directory, reports progress and can install the result. The call order is
 * setOnProgressListener and initProgressObserver, then downloadAPK. Each change in the downloads
 * provider then runs queryProgress on the main thread, which reads the row for downloadId and
 * passes running, progress, success or failure to the listener. close cancels an unfinished
 * download and drops the listener but leaves the observer registered; unregisterContentObserver is
 * what detaches it.
 */
package com.pelrorex.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.pelrorex.App;
import com.pelrorex.R;

import java.io.File;

/**
 * 安装包下载：系统 DownloadManager 下载，ContentObserver 监听进度，下载完成后安装
 */
public class DownloadUtils {

    private static final String APK_NAME = "update.apk";
    private static DownloadUtils instance;
    /**
     * Uses the application context, so the singleton keeps no Activity alive.
     */
    private final Context context = App.getContext();
    private final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    /**
     * A value of -1 means no download is tracked; queryProgress and close both check for it.
     */
    private long downloadId = -1;
    /**
     * Set when success is first seen, so onComplete fires at most once per download even though
     * change notifications keep arriving. close also reads it so that a finished download is not
     * removed.
     */
    private boolean complete;
    private OnProgressListener onProgressListener;
    private ContentObserver progressObserver;

    public interface OnProgressListener {
        void onProgress(int currentLength, int allLength);

        void onRuning();

        void onComplete();

        void onCancel();
    }

    public static DownloadUtils getInstance() {
        if (instance == null) {
            instance = new DownloadUtils();
        }
        return instance;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * 监听系统下载表的变化，读出当前下载的进度
     */
    public void initProgressObserver() {
        // Unregistering first means repeated calls leave at most one observer registered.
        unregisterContentObserver();
        // A Handler on the main looper makes onChange, and therefore every listener callback, run
        // on the main thread.
        progressObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                queryProgress();
            }
        };
        // Passing true also reports changes to the individual download rows under this URI.
        context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, progressObserver);
    }

    public void unregisterContentObserver() {
        if (progressObserver != null) {
            context.getContentResolver().unregisterContentObserver(progressObserver);
            progressObserver = null;
        }
    }

    public void downloadAPK(String url, String title) {
        File apk = getApkFile();
        // Removes any older update.apk so the fixed path only ever holds the new download; the
        // result of delete is ignored.
        if (apk.exists()) {
            apk.delete();
        }
        // Reset so that the success of this new download triggers onComplete again.
        complete = false;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        // The system notification is shown while the download runs and stays visible after it
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apk));
        // Replaces any earlier downloadId, so queryProgress and close then address only this
        // newest download.
        downloadId = downloadManager.enqueue(request);
    }

    private void queryProgress() {
        // There is nothing to report before any download starts, after close, or when no listener
        // is set.
        if (downloadId == -1 || onProgressListener == null) {
            return;
        }
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            // The cursor is empty when the download has been removed, for example by close.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int current = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int all = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            switch (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_RUNNING:
                    onProgressListener.onRuning();
                    // The total size is -1 until the server reports it, so progress is sent only
                    // once the total is positive; for example, onProgress(512000, 2048000).
                    if (all > 0) {
                        onProgressListener.onProgress(current, all);
                    }
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (!complete) {
                        complete = true;
                        onProgressListener.onComplete();
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    // Unlike success, failure is not latched, so each later notification for a
                    // failed row calls onCancel again.
                    onProgressListener.onCancel();
                    break;
                // Pending and paused states produce no callback.
                default:
                    break;
            }
        }
    }

    /**
     * 安装下载好的安装包
     */
    public void installAPK() {
        File apk = getApkFile();
        // Returns without doing anything when there is no downloaded file.
        if (!apk.exists()) {
            return;
        }
        // The authority comes from R.string.authority and has to match a FileProvider declared for
        // the app, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.authority), apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the call is made from the application context; the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 关闭：未下载完的任务取消，清掉回调
     */
    public void close() {
        // Only an unfinished download is removed, so a completed APK stays on disk for installAPK.
        if (downloadId != -1 && !complete) {
            downloadManager.remove(downloadId);
        }
        downloadId = -1;
        onProgressListener = null;
    }

    /**
     * The single fixed path used by both downloadAPK and installAPK; it sits in app-specific
     * external storage.
     */
    private File getApkFile() {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
    }
}
