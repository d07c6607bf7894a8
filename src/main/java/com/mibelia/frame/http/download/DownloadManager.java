package com.mibelia.frame.http.download;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.mibelia.frame.http.ApiConfig;

import unnamed.BodyConsumer;
import unnamed.MainScheduler;
import unnamed.NetworkInterceptor;
import unnamed.SchedulerPool;

public class DownloadManager {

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

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void load(String url, final DownloadCallback callback) {
        retrofit.create(DownloadApi.class).download(url)
                .subscribeOn(SchedulerPool.io())//请求网络 在调度者的io线程
                .observeOn(SchedulerPool.io())//指定线程保存文件
                .doOnNext(new BodyConsumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        callback.saveFile(body);
                    }
                })
                .observeOn(MainScheduler.mainThread()) //在主线程中更新ui
                .subscribe(new DownloadObserver(callback));
    }

    private void buildNetWork() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .build();
    }
}
