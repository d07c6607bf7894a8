/*
 * Immutable progress snapshot that DownloadCallback receives through EventBus and passes on as
 * progress(bytesLoaded, total); for example, 512 of 2048 bytes is a quarter done.
 */
package com.mibelia.frame.http.download;

/**
 * 下载进度：总大小、已下载大小和下载的标记
 */
public class DownLoadStateBean {
    private final long total;
    private final long bytesLoaded;
    private final String tag;

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    public long getTotal() {
        return total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public String getTag() {
        return tag;
    }
}
