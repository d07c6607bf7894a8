package com.mibelia.frame.http.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import unnamed.ApiConfig;
import unnamed.NetworkInterceptor;

/**
 * A lazily created singleton that holds one Retrofit client. load streams the URL's body, lets the
 * callback save it on an io thread, and then delivers the outcome on the main thread through
 * DownloadObserver.
 */
public class DownloadManager {

    /**
     * Static, and built only in the constructor, so every download shares one client and one base
     * URL.
     */
    private static Retrofit retrofit;

    private static DownloadManager instance;

    private interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private DownloadManager() {
        buildNetWork();
    }

    /**
     * The instance is created on first call, and that call builds the network client.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void load(String url, final DownloadCallback callback) {
        // With @Url, an absolute URL replaces the base URL, while a relative one is resolved
        // against it.
        retrofit.create(DownloadApi.class).download(url)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(Schedulers.io())//指定线程保存文件
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // The file is saved before switching to the main thread, so the observer
                        // is notified only after saving finishes, and an exception here reaches
                        // its error path.
                        callback.saveFile(body);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中更新ui
                .subscribe(new DownloadObserver(callback));
    }

    private void buildNetWork() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        // The trailing "/" is added because Retrofit rejects a base URL that does not end with a
        // slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.getInstance().getDomain() + "/")
                .build();
    }
}
