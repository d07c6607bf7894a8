/*
 * Singleton that builds a new OkHttp client and Retrofit ApiService for every request, then
 * subscribes a BaseSubscriber to the resulting stream. The three public request methods only
 * choose a DoReqType. doRequest merges the shared common headers with the request's own headers
 * and applies proxy, timeouts, cache and interceptors from RequestParams. It then picks a response
 * mapper by RespType and builds a GET, POST or multipart upload call. The private helpers build
 * SSL socket factories and hostname verifiers from given certificates and host lists.
 */
package com.mibelia.frame.http;

import android.content.Context;

import com.mibelia.frame.utils.DeviceInfo;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.RequestParams;
import unnamed.HeaderInterceptor;
import unnamed.BaseResponseMapper;
import unnamed.ResponseBodyStringMapper;
import unnamed.HttpsUtils;

public class HttpManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile HttpManager instance;

    /**
     * Static and created once when the single instance is built. initHttpManager fills it, and
     * each request copies it into its headers.
     */
    private static volatile HashMap<String, String> commonParams;

    /**
     * Starts false and is changed only through disableHttpsAuth.
     */
    private boolean httpsAuthDisabled = false;

    private HttpManager() {
        commonParams=new HashMap();

        httpsAuthDisabled=false;
    }

    public void initHttpManager(HashMap<String, String> commparmas){
        // putAll merges: a later call with the same key replaces the earlier value, and keys are
        // never removed.
        commonParams.putAll(commparmas);
    }

    public static HttpManager getInstance(){
        // The first null check avoids locking once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from creating two instances.
        if(null==instance){
            synchronized (HttpManager.class){
                if(null==instance){
                    instance=new HttpManager();
                }
            }
        }
        return instance;
    }

    //使https不验证证书
    public void disableHttpsAuth(boolean disable){
        this.httpsAuthDisabled=disable;
    }
    public boolean isHttpsAuthDisable(){
        return this.httpsAuthDisabled;
    }

    //提交post请求
    public void doPostReq(RequestParams params, BaseSubscriber subscriber, RespType resultype){
        doRequest(params,subscriber,resultype, DoReqType.ForPostData);
    }

    //提交GET请求
    public void doGetReq(RequestParams params, BaseSubscriber subscriber, RespType resultype){
        doRequest(params,subscriber,resultype, DoReqType.ForGetData);
    }

    //上传文件
    public void doUploadFile(RequestParams params, BaseSubscriber subscriber, RespType resultype){
        doRequest(params,subscriber,resultype, DoReqType.Uploadfile);
    }
    private void doRequest(RequestParams params,BaseSubscriber subscriber,RespType resultype,DoReqType dotype){

        // A new client is built per call, so each request's timeout, cache and interceptors apply
        // only to that request. Nothing is reused between requests.
        OkHttpClient.Builder httpClientBuilder=new OkHttpClient.Builder();
        //关闭代理
        if(!DeviceInfo.isProxyEanble()){
            // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy. It is
            // applied unless DeviceInfo reports proxies as enabled.
            httpClientBuilder.proxy(Proxy.NO_PROXY);
        }
        httpClientBuilder.hostnameVerifier(new HttpsUtils.AppHostnameVerifier());

        HashMap<String,String> allHeaders=new HashMap<>();
        allHeaders.putAll(this.commonParams);
        // Request headers are added after the common ones, so a request header with the same name
        // overrides the shared value.
        allHeaders.putAll(params.getHeader());

        httpClientBuilder.addInterceptor(new HeaderInterceptor(allHeaders));
        if(null!=params.getNetInterceptor()){
            httpClientBuilder.addNetworkInterceptor(params.getNetInterceptor());
        }

        //设置请求超时时间
        httpClientBuilder.connectTimeout(params.getTimeout(), TimeUnit.SECONDS)
                .readTimeout(params.getTimeout(),TimeUnit.SECONDS)
                .writeTimeout(params.getTimeout(), TimeUnit.SECONDS);
        //设置缓存
        if(null!=params.getCache()){
            httpClientBuilder.cache(params.getCache());
        }
        // Retrofit requires the base URL built by getBaseUrl to end with a slash.
        // params.getMethod() supplies the relative path for each call.
        ApiService apiService =
                new Retrofit.Builder()
                        .client(httpClientBuilder.build())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .baseUrl(getBaseUrl(params)).build().create(ApiService.class);

        Function resultMapper=null;
        // ResultJson, and any type not listed, uses the subscriber's own JsonResultMapper, so the
        // mapped value matches the subscriber's T. BodyJson and BodyRaw use new mappers that do
        // not depend on T.
        switch (resultype){
            case ResultJson:
                resultMapper=subscriber.getResultMap();
                break;
            case BodyJson:
                resultMapper=new BaseResponseMapper();
                break;
            case BodyRaw:
                resultMapper=new ResponseBodyStringMapper();
                break;
            default:
                resultMapper=subscriber.getResultMap();
                break;
        }
        LogUtils.i("HttpManager","reqmethod="+params.getMethod());

        Observable observable=null;
        switch (dotype){
            case Uploadfile:
                //上传文件
                MultipartBody.Builder multipartb=new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Each plain parameter becomes a text form field.
                for (String key : params.getReqMap().keySet()){
                    multipartb.addFormDataPart(key,params.getReqMap().get(key));
                }
                if(null!=params.getUploadFiles()) {
                    for (String keys : params.getUploadFiles().keySet()) {
                        // Each file is attached under its map key, with the file's own name as the
                        // part's filename.
                        multipartb.addFormDataPart(keys, params.getUploadFiles().get(keys).getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), params.getUploadFiles().get(keys)));
                    }
                }
                // Checking before MultipartBody.build() matters because OkHttp throws when a
                // multipart body has no parts. Here the subscriber gets an UNKNOWN error instead.
                if(params.getReqMap().isEmpty() && (null==params.getUploadFiles() || params.getUploadFiles().isEmpty())){
                    subscriber.onError(new ResponseThrowable(new Throwable(),
                            ExceptionHandler.UNKNOWN,"上传数据为空"));
                    return;
                }
                // Subscription and unsubscription run on the IO pool. The mapper runs on the main
                // thread because observeOn comes before map.
                observable= apiService.uploadFiles(params.getMethod(),multipartb.build())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(resultMapper);

                break;
            case ForGetData:
                //发送GET请求
                observable= apiService.getCommonData(params.getMethod(),params.getReqMap())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(resultMapper);
                break;
            default:
                //发送POST请求
                observable = apiService.postCommonData(params.getMethod(),params.getReqMap())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(resultMapper);
                break;
        }
        // With a lifecycle provider, bindToLifecycle is applied before the scheduler and exception
        // transformers, so the stream is tied to that provider. Without one, the subscription
        // lasts until the stream ends or the subscriber is disposed.
        if(null==params.getLifecycleProvider()){
            observable
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer()).subscribe(subscriber);
        }else{
            observable
                    .compose(RxUtils.bindToLifecycle(params.getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer()).subscribe(subscriber);
        }
    }
    //获取baseurl
    private String getBaseUrl(RequestParams params){
        return params.getDomain()+params.getPath();
    }
    /**
     * 用raw资源中的证书创建SSLSocketFactory，失败时返回null
     */
    private SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates){
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        SSLSocketFactory ssfFactory=null;
        try
        {
            // Each raw resource id becomes an X.509 certificate entry named by its index ("0",
            // "1", …) in an in-memory key store.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore=KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty key store. Entries cannot be set before the
            // store is loaded.
            keyStore.load(null,null);
            //添加证书
            for (int i = 0; i < certificates.length; i++) {
                // 输入流
                InputStream certificate = context.getResources().openRawResource(certificates[i]);
                keyStore.setCertificateEntry(String.valueOf(i),cf.generateCertificate(certificate));
                if (certificate != null) {
                    certificate.close();
                }
            }
            // 获得 SSLSocketFactory 对象
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // The trust managers built from this key store accept only chains anchored in the
            // loaded certificates.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            ssfFactory=sslContext.getSocketFactory();
        }
        catch (Exception e)
        {
        }
        return ssfFactory;
    }
    private static HostnameVerifier getHostnameVerifier(final String[] hostUrls) {
        // A host is accepted only when it equals one of hostUrls, ignoring case. An empty array
        // rejects every host.
        HostnameVerifier TRUST_ALL_HOSTNAME = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean ret = false;
                for (String host : hostUrls) {
                    if (host.equalsIgnoreCase(hostname)) {
                        ret = true;
                    }
                }
                return ret;
            }

        };
        return TRUST_ALL_HOSTNAME;
    }
    /**
     * Builds the key store the same way as getSSLSocketFactory but from streams, then sets the
     * resulting factory on the given builder. On any failure the builder keeps its previous SSL
     * settings and the error is only printed.
     */
    private void setCertificates(OkHttpClient.Builder builder, InputStream... certificates) {
        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance("X.509");

            //Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(certificate));

                try {
                    // Each stream is closed after its certificate is read, and a failure to close
                    // is ignored.
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                }
            }
            //Create a TrustManager that trusts the CAs in our KeyStore
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Selects which HTTP call doRequest builds. Any value other than Uploadfile and ForGetData
     * falls through to POST.
     */
    public enum DoReqType{
        ForPostData,
        ForGetData,
        Uploadfile
    }
    /**
     * Selects which response mapper doRequest applies to the stream.
     */
    public enum RespType{
        ResultJson,
        BodyJson,
        BodyRaw
    }
}
