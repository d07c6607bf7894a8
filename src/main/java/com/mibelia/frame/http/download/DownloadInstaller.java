/*
 * Downloads an APK into the app's cache directory under a millisecond-timestamp name, showing a
 * non-cancelable horizontal progress dialog while DownloadManager streams it, then hands the file
 * to the system package installer. The callback drives the dialog: progress updates its bar,
 * onCompleted and onError dismiss it, and onError also shows a failure toast.
 */
package com.mibelia.frame.http.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.mibelia.frame.utils.DeviceInfo;
import com.mibelia.frame.utils.FileUriUtils;
import com.mibelia.frame.utils.ToastUtils;

import java.io.File;

import okhttp3.ResponseBody;

public class DownloadInstaller {
    /**
     * 下载文件,安装apk
     * @param fileUrl 文件下载路径
     */
    public static void downloadFileSetup(final Context context, String fileUrl){
        // The cache directory comes from DeviceInfo's context, not from the context passed in,
        // which is used only for the dialog, the URI and starting the installer.
        String cachePath = DeviceInfo.getContext().getCacheDir().getPath();
        String fileName = System.currentTimeMillis()+".apk";
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the "current/max" counter, so only the bar and percentage
        // are shown.
        progressDialog.setProgressNumberFormat("");
        progressDialog.setTitle("下载中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The same cachePath and fileName are given to the callback and reused in onSuccess to
        // locate the downloaded file.
        DownloadManager.getInstance().load(fileUrl, new DownloadCallback<ResponseBody>(cachePath,fileName) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                //安装应用
                Intent intent = new Intent();
                File file = new File(cachePath, fileName);
                Uri uri=null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                    uri = FileUriUtils.getUriForFile(context, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                } else {
                    uri = Uri.fromFile(file);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }

            @Override
            public void progress(long progress, long max) {
                // Both values are cast to int, and the bar is rescaled on every update using the
                // length reported with it.
                progressDialog.setMax((int) max);
                progressDialog.setProgress((int)progress);
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                ToastUtils.showShort("文件下载失败！");
                progressDialog.dismiss();
            }
        });
    }
}
