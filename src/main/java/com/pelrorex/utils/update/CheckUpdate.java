/*
 * Shows an app-update dialog picked by the status field of the server's version data. It then ties
 * the progress callbacks of DownloadUtils.getInstance() to that dialog's label, progress bar and
 * completion button. A caller creates it with a Context and calls showUpdateDialog. No dialog and
 * no listener are set up when data is null or when status is neither "1" nor "2".
 */
package com.pelrorex.utils.update;

import android.content.Context;
import android.view.View;

import com.pelrorex.model.version.AppVersionBeanData;
import com.pelrorex.utils.DownloadUtils;
import com.pelrorex.utils.FastDialogUtils;
import com.youth.banner.util.LogUtils;

public class CheckUpdate {
    Context mContext;

    public CheckUpdate(Context mContext) {
        this.mContext = mContext;
    }
    // 弹出升级弹框，并且弹出下载进度
    public void showUpdateDialog(AppVersionBeanData data, boolean isDismiss) {
        if (data == null) {
            return;
        }
        FastDialogUtils.ViewClass viewClass = null;
        // Status "2" passes true to mark the update as forced, "1" passes false; any other value
        // means there is no newer version.
        if ("2".equals(data.status)) {//强制更新
            viewClass = FastDialogUtils.showUpdateAlertDialogV2(mContext, data.remark, data.androidUrl, data.version, true, () -> {
            });
            viewClass.text_download.setText("等待下载...");
        } else if ("1".equals(data.status)) {//显示版本更新
            viewClass = FastDialogUtils.showUpdateAlertDialogV2(mContext, data.remark, data.androidUrl, data.version, false, () -> {
            });
            viewClass.text_download.setText("等待下载...");
        } else {//没有新版本显示
            // isDismiss only decides whether the up-to-date notice appears. In either case
            // viewClass stays null, so the method returns right after.
            if (isDismiss)
                FastDialogUtils.getInstance().alreadyNewVersion(mContext, null);
        }
        if(viewClass == null){
            return;
        }
        viewClass.updateCompleteButton.setVisibility(View.GONE);
        // viewClass is assigned inside branches, so it is not effectively final; the anonymous
        // listener needs this final copy.
        final FastDialogUtils.ViewClass finalViewClass = viewClass;
        DownloadUtils.getInstance().setOnProgressListener(new DownloadUtils.OnProgressListener() {
            @Override
            public void onProgress(int currentLength, int allLength) {
                // Both lengths are divided by 1000 before the percentage is taken, so that
                // currentLength*100 stays within int range; undivided, it overflows above
                // 21,474,836. For example, 5,500,000 of 22,000,000 gives 5500*100/22000 = 25.
                int currentLength1 = currentLength / 1000;
                int allLength1 = allLength / 1000;
                LogUtils.e("currentLength==" + currentLength1);
                LogUtils.e("allLength==" + allLength1);
                // Totals under 1000 truncate to 0, and returning here avoids a division by zero.
                if (allLength1 == 0) {
                    return;
                }
                int downloadProgress = currentLength1 * 100 / allLength1;
                LogUtils.e("downloadProgress==" + downloadProgress);
                if (finalViewClass != null) {
                    LogUtils.e("textProgress==" + downloadProgress);
                    // 100% is left to onComplete, which also swaps the progress row for the
                    // completion button.
                    if (downloadProgress >= 100) {
                        return;
                    }
                    finalViewClass.text_download.setText("下载中 " + downloadProgress + "%");
                    finalViewClass.progress_update.setProgress(downloadProgress);
                    finalViewClass.updateCompleteButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRuning() {

            }

            @Override
            public void onComplete() {
                if (finalViewClass != null) {
                    finalViewClass.text_download.setText("下载完成");
                    finalViewClass.progress_update.setProgress(100);
                    finalViewClass.update_ing.setVisibility(View.GONE);
                    finalViewClass.updateCompleteButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancel() {
                if (finalViewClass != null) {
                    finalViewClass.text_download.setText("下载中断");
                }
            }
        });
    }
}
