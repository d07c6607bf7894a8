/*
 * Forwards an RxJava download stream to a DownloadCallback, starting its progress listening on
 * subscribe and stopping it when the stream ends.
 */
package com.mibelia.frame.http.download;

import io.reactivex.observers.DisposableObserver;

/**
 * 把下载结果交给DownloadCallback
 */
public class DownloadObserver<T> extends DisposableObserver<T> {
    private final DownloadCallback<T> callback;

    public DownloadObserver(DownloadCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        callback.onStart();
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Unregistering first stops progress events before the callback hears of the failure;
        // onCompleted follows an error too, so it marks the end in both cases.
        callback.unregister();
        callback.onError(e);
        callback.onCompleted();
    }

    @Override
    public void onComplete() {
        callback.unregister();
        callback.onCompleted();
    }
}
