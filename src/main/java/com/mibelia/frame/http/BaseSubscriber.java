/*
 * Base RxJava observer for HTTP requests that turns stream events into onResult, onRequestComplete
 * and error callbacks. The constructor reads the concrete subclass's type argument T by reflection
 * and builds a JsonResultMapper from it, which HttpManager can use to map responses. The same type
 * is reused to parse error bodies. On error, onRequestComplete runs first, then onRequestError
 * shows the message, handles 403 as a logout, and passes any error body, converted to T, to
 * onRequestErrorResult.
 */
package com.mibelia.frame.http;

import android.content.Context;
import android.text.TextUtils;

import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;

import unnamed.JsonResultMapper;
import unnamed.Navigator;
import unnamed.UserManager;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    private Context context;

    private JsonResultMapper<T> resultMap=null;

    public BaseSubscriber(Context context){
        this.context=context;
        // Runs in the constructor, so every instance must come from a subclass that fixes T
        // directly or one level up. Otherwise the cast in getSuperclassTypeParameter throws.
        this.resultMap=new JsonResultMapper<>(this.getSuperclassTypeParameter(this.getClass()));
    }

    public JsonResultMapper<T> getResultMap(){
        return resultMap;
    }

    /**
     * 成功后的回调方法
     */
    public abstract void onResult(T result);

    /**
     * 请求结束
     */
    public abstract void onRequestComplete();

    /**
     * 失败后回调的方法
     */
    public void onRequestErrorResult(int code, T result) {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.getMessage());
        // Completion is signalled before the error callbacks, so subclasses see onRequestComplete
        // on failure as well as on success.
        onRequestComplete();
        if (e instanceof ResponseThrowable) {
            onRequestError((ResponseThrowable) e);
        } else {
            // Errors not already wrapped get the UNKNOWN code, so onRequestError always receives a
            // ResponseThrowable.
            onRequestError(new ResponseThrowable(e, ExceptionHandler.UNKNOWN, "未知异常"));
        }
    }


    /**
     * 失败后的过滤方法
     */
    public void onRequestError(ResponseThrowable responseThrowable) {
        LogUtils.i("BaseSubscriber","errorcode="+responseThrowable.getCode());
        int code=responseThrowable.code;
        ToastUtils.showLong(responseThrowable.message);
        // On 403 the stored user is cleared and, if a login route is configured, the app navigates
        // to it.
        if(403==code){
            UserManager.getInstance().clearUser();
            if(!TextUtils.isEmpty(UserManager.getInstance().getLoginPath())){
                Navigator.navigationURL(UserManager.getInstance().getLoginPath());
            }
        }
        if(!TextUtils.isEmpty(responseThrowable.getResult())){

            Type t=getSuperclassTypeParameter(this.getClass());
            LogUtils.i("BaseSubscriber","errorReuslt="+responseThrowable.getResult());
            // The error body is converted to match T. It is passed as is for String, parsed to a
            // tree for JsonObject, and otherwise deserialized by Gson into T. A body that is not
            // valid JSON makes the last two paths throw.
            if(String.class==t){
                onRequestErrorResult(code, (T) responseThrowable.getResult());
            }else if(JsonObject.class==t){
                JsonObject errorjobj=new JsonParser().parse(responseThrowable.getResult()).getAsJsonObject();
                onRequestErrorResult(code, (T) errorjobj);
            }else{
                Gson gson=new Gson();
                T errorobj=(T)gson.fromJson(responseThrowable.getResult(),t);
                onRequestErrorResult(code, errorobj);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Denotes that the Observable has successfully terminated.
     * This means that the {@link #onNext(T)} method has been called successfully already
     * and won't be called anymore.
     * <p>
     * onNext和onError将不会被调用
     */
    @Override
    public void onComplete() {
        // The Rx contract ends a stream with either onComplete or onError, and both call
        // onRequestComplete, so it runs once per request.
        onRequestComplete();
    }

    @Override
    public void onNext(T result) {
        onResult(result);
    }

    public Context getContext() {
        return context;
    }

    private Type getSuperclassTypeParameter(Class<?> subclass) {
        // Example: for class A extends BaseSubscriber<User>, the generic superclass is
        // BaseSubscriber<User> and the result is User.
        Type superclass = subclass.getGenericSuperclass();
        // 匿名或无泛型的子类时，取上一级父类的泛型参数
        if (superclass instanceof Class) {
            // If the subclass extends a non-generic class, such as B extends A, the lookup steps
            // up once to A's generic superclass. Deeper chains are not searched.
            superclass = subclass.getSuperclass().getGenericSuperclass();
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // canonicalize converts the reflected type into Gson's equivalent form. A plain class
        // comes back unchanged, so the == checks against String and JsonObject still work.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
