package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 下载监听器接口
 * Download Listener interface
 */
public interface DownloadListener {
    /**
     * Task and info types come from the downloader library.
     */
    void onDownloadStart(@NonNull com.ss.android.socialbase.downloader.f.c task);
    /**
     * On success, path holds the location of the downloaded file.
     */
    void onDownloadSuccess(@NonNull com.ss.android.socialbase.downloader.f.c task, com.ss.android.socialbase.downloader.d.a info, String path);
    void onDownloadFailed(@NonNull com.ss.android.socialbase.downloader.f.c task, String error);
    /**
     * The task may be null when a download is cancelled.
     */
    void onDownloadCanceled(@Nullable com.ss.android.socialbase.downloader.f.c task, String reason);
}
