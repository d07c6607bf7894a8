/*
 * Generic Retrofit endpoints that return raw response bodies and leave parsing to the caller; each
 * call names its method as a URL.
 */
package com.mibelia.frame.http;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通用接口：方法名相对于 domain+path 解析
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> getCommonData(@Url String method, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postCommonData(@Url String method, @FieldMap Map<String, String> params);

    @POST
    Observable<ResponseBody> uploadFiles(@Url String method, @Body MultipartBody body);
}
