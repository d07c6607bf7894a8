/*
 * Gives page view models two LiveData events that the page base classes observe, and holds the Rx
 * lifecycle provider of the page the model is bound to. As a LifecycleObserver, its onCreate and
 * onResume hooks run with the page's lifecycle once the page registers it.
 */
package com.mibelia.frame.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * 页面ViewModel的基类：跟随页面生命周期，请求页面显示加载框和关闭页面
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * true显示加载框，false关闭
     */
    final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    private LifecycleProvider lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set by the page base classes right after binding; getLifecycleProvider returns null before
     * that.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    public void showLoading() {
        loadingEvent.setValue(true);
    }

    public void dismissLoading() {
        loadingEvent.setValue(false);
    }

    public void finish() {
        finishEvent.setValue(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }
}
