/*
 * Saves a download body to disk and relays progress and results to its subclass. onStart registers
 * it with EventBus, so DownLoadStateBean events reach onLoading on the main thread.
 * DownloadObserver unregisters it when the download ends.
 */
package com.mibelia.frame.http.download;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调：把下载内容存为 destFileDir/destFileName，在主线程报告进度和结果
 */
public abstract class DownloadCallback<T> {
    private final String destFileDir;
    private final String destFileName;

    public DownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * 开始下载，开始接收进度
     */
    public void onStart() {
        // EventBus throws if the same instance registers twice, so one instance serves one
        // download at a time; overrides must call super to receive progress.
        EventBus.getDefault().register(this);
    }

    /**
     * 下载结束，成功或失败之后
     */
    public abstract void onCompleted();

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * 在下载线程把内容写入文件
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Both streams close even if a read or write fails; an existing file with the same name is
        // overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(DownLoadStateBean state) {
        progress(state.getBytesLoaded(), state.getTotal());
    }

    void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
