/*
 * Supplies transformers for request Observables, applied with compose. One moves the work to the
 * IO scheduler and results to the main thread. One rewrites errors through ExceptionHandler. One
 * ends the stream by a lifecycle provider's events.
 */
package com.mibelia.frame.utils;

import com.mibelia.frame.http.ExceptionHandler;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求用的Rx变换：线程切换、异常转换、随页面生命周期取消
 */
public class RxUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        // Delegates to the provider, which decides when the stream is cut off.
        return lifecycle.bindToLifecycle();
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn runs the upstream's work on the IO pool. observeOn delivers items,
                // errors and completion on the main thread, so subscribers may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        // Every error is re-emitted as an error, now the object handleException
                        // returns for it. Items and completion pass through unchanged.
                        return Observable.error(ExceptionHandler.handleException(throwable));
                    }
                });
            }
        };
    }
}
