/*
 * Builds and sends HTTP requests through the fluent RequestBuilder, where the chosen execute
 * method sets the verb path (POST, GET or file upload) and the response type. Each path first
 * checks connectivity through isNetWorkConnected. When offline it reports a ConnectException to
 * the subscriber and sends nothing. Otherwise it packs domain, path, method, freshly built
 * headers, params and the lifecycle provider into RequestParams, applies the timeout only when
 * positive, and passes everything to the HttpManager singleton. Headers are rebuilt on every
 * execution from the caller's headers plus device, app and user-token values, and those values
 * replace caller entries with the same name.
 */
package com.mibelia.frame.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.mibelia.frame.utils.AppInfo;
import com.mibelia.frame.utils.DeviceInfo;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.RequestParams;
import unnamed.UserManager;

public class HttpRequest {
    public static class RequestBuilder {

        /**
         * Zero, the default, or any negative value leaves the RequestParams timeout untouched,
         * because only values above zero are applied.
         */
        private int timeout = 0;
        private String domain;
        private String path;
        private String method;
        private LifecycleProvider lifecycleProvider;
        private HashMap<String, String> headers;
        /**
         * Created up front so params() can merge into it. Values accumulate across repeated calls
         * on the same builder.
         */
        private HashMap<String, String> params = new HashMap();
        /**
         * Stays null until addFiles is first called, and in that case null is what _uploadFiles
         * hands to setUploadFiles.
         */
        private HashMap<String, File> files;

        public RequestBuilder domain(String val) {
            this.domain = val;
            return this;
        }

        public RequestBuilder path(String val) {
            this.path = val;
            return this;
        }

        public RequestBuilder method(String val) {
            this.method = val;
            return this;
        }

        public RequestBuilder lifecycleProvider(LifecycleProvider val) {
            this.lifecycleProvider = val;
            return this;
        }

        public RequestBuilder headers(HashMap<String, String> val) {
            this.headers = val;
            return this;
        }

        public RequestBuilder timeOut(int val) {
            this.timeout = val;
            return this;
        }

        /**
         * Merges into the existing map, so a later call replaces values under the same key. A null
         * argument only re-runs the pruning. Example: passing {a:"1", b:""} leaves just a, since
         * TextUtils.isEmpty counts both null and "" as empty.
         */
        public RequestBuilder params(HashMap<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            // drop entries whose value is empty
            ArrayList<String> tempDelkeys = new ArrayList();
            for (String key : this.params.keySet()) {
                if (TextUtils.isEmpty(this.params.get(key))) {
                    tempDelkeys.add(key);
                }
            }
            // Removal happens in a second pass because removing from the HashMap while iterating
            // its keySet would throw ConcurrentModificationException.
            for (String key : tempDelkeys) {
                this.params.remove(key);
            }
            return this;
        }
        /**
         * A repeated fileKey replaces the earlier file.
         */
        public RequestBuilder addFiles(String fileKey, File file){
            if(files==null){
                files = new HashMap<>();
            }
            files.put(fileKey,file);
            return this;
        }

        /**
         * The three variants for each verb differ only in the RespType handed to HttpManager:
         * ResultJson, BodyRaw or BodyJson.
         */
        public void executePost(BaseSubscriber subscriber) {
            _post(subscriber, HttpManager.RespType.ResultJson);
        }

        public void executePostBodyRaw(BaseSubscriber subscriber) {
            _post(subscriber, HttpManager.RespType.BodyRaw);
        }

        public void executePostBodyJson(BaseSubscriber subscriber) {
            _post(subscriber, HttpManager.RespType.BodyJson);
        }

        public void executeGet(BaseSubscriber subscriber) {
            _get(subscriber, HttpManager.RespType.ResultJson);
        }
        public void executeGetBodyRaw(BaseSubscriber subscriber) {
            _get(subscriber, HttpManager.RespType.BodyRaw);
        }
        public void executeGetBodyJson(BaseSubscriber subscriber) {
            _get(subscriber, HttpManager.RespType.BodyJson);
        }
        public void executeUploadFiles(BaseSubscriber subscriber) {
            _uploadFiles(subscriber, HttpManager.RespType.ResultJson);
        }
        public void executeUploadFilesRaw(BaseSubscriber subscriber) {
            _uploadFiles(subscriber, HttpManager.RespType.BodyRaw);
        }
        public void executeUploadFilesBodyJson(BaseSubscriber subscriber) {
            _uploadFiles(subscriber, HttpManager.RespType.BodyJson);
        }

        /**
         * The subscriber must not be null, because its context is read both for the network check
         * and for the headers.
         */
        private void _post(BaseSubscriber subscriber, HttpManager.RespType respType) {
            // If the subscriber's context is null, the check returns false, so the request always
            // fails here with a wrapped ConnectException.
            if (!isNetWorkConnected(subscriber)) {
                subscriber.onError(ExceptionHandler.handleException(new ConnectException()));
                return;
            }
            // Headers are built at execution time, so the token and device values are the ones
            // current when the call is made, not when the builder was set up.
            RequestParams requestParams = new RequestParams(domain, path, method, getReqHeaders(subscriber.getContext()), params, lifecycleProvider);
            if (this.timeout > 0) requestParams.setTimeout(this.timeout);
            HttpManager.getInstance().doPostReq(requestParams, subscriber, respType);
        }

        /**
         * Same steps as _post, except that the request goes to doGetReq.
         */
        private void _get(BaseSubscriber subscriber, HttpManager.RespType respType) {
            if (!isNetWorkConnected(subscriber)) {
                subscriber.onError(ExceptionHandler.handleException(new ConnectException()));
                return;
            }
            RequestParams requestParams = new RequestParams(domain, path, method, getReqHeaders(subscriber.getContext()), params, lifecycleProvider);
            if (this.timeout > 0) requestParams.setTimeout(this.timeout);
            HttpManager.getInstance().doGetReq(requestParams, subscriber, respType);
        }
        /**
         * Same steps as _post, but it also attaches the files map before calling doUploadFile.
         */
        private void _uploadFiles(BaseSubscriber subscriber, HttpManager.RespType respType) {
            if (!isNetWorkConnected(subscriber)) {
                subscriber.onError(ExceptionHandler.handleException(new ConnectException()));
                return;
            }
            RequestParams requestParams = new RequestParams(domain, path, method, getReqHeaders(subscriber.getContext()), params, lifecycleProvider);
            if (this.timeout > 0) requestParams.setTimeout(this.timeout);
            requestParams.setUploadFiles(files);
            HttpManager.getInstance().doUploadFile(requestParams, subscriber, respType);
        }

        /**
         * Copies into a new map, so the caller's headers map is never modified.
         */
        private HashMap<String, String> getReqHeaders(Context context) {
            HashMap<String, String> reqHeaders = new HashMap<String, String>();
            if (headers != null && headers.isEmpty() == false) {
                reqHeaders.putAll(headers);
            }
            // These unconditional keys are written after the caller's entries and override any
            // caller header with the same name.
            reqHeaders.put("appKey", DeviceInfo.getUmengKey());
            reqHeaders.put("appStore", DeviceInfo.getAppStore());
            // Optional device identifiers are added only when non-empty, so absent values produce
            // no header at all.
            if (!TextUtils.isEmpty(DeviceInfo.getImei())) reqHeaders.put("deviceIMEI", DeviceInfo.getImei());
            if (!TextUtils.isEmpty(DeviceInfo.getImsi())) reqHeaders.put("deviceIMSI", DeviceInfo.getImsi());
            if (!TextUtils.isEmpty(DeviceInfo.getUmid())) reqHeaders.put("deviceUMId", DeviceInfo.getUmid());
            if (!TextUtils.isEmpty(DeviceInfo.getTdDevId())) reqHeaders.put("deviceTDId", DeviceInfo.getTdDevId());
            reqHeaders.put("channel", DeviceInfo.getChannel());
            reqHeaders.put("subChannel", DeviceInfo.getSubChannel());

            if (!TextUtils.isEmpty(AppInfo.getAppName())) {
                // The app name is URL-encoded so that characters not allowed in a header value are
                // percent-escaped.
                reqHeaders.put("appName", URLEncoder.encode(AppInfo.getAppName()));
            }
            if (!TextUtils.isEmpty(AppInfo.getPakageName())) reqHeaders.put("appId", AppInfo.getPakageName());
            if (!TextUtils.isEmpty(AppInfo.getVersion())) reqHeaders.put("versionName", AppInfo.getVersion());
            // The concatenation always yields a non-empty string such as "12", so versionCode is
            // sent on every request.
            if (!TextUtils.isEmpty("" + AppInfo.getVersionCode()))
                reqHeaders.put("versionCode", "" + AppInfo.getVersionCode());
            reqHeaders.put("deviceType", "android");
            reqHeaders.put("token", UserManager.getInstance().getUserToken());
            return reqHeaders;
        }
    }

    /**
     * Returns true only when a context exists, the connectivity service is obtained, there is an
     * active network, and that network reports isAvailable. Any exception is swallowed and yields
     * false.
     */
    private static boolean isNetWorkConnected(BaseSubscriber subscriber) {
        boolean netState = false;
        if (subscriber.getContext() != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager) subscriber
                        .getContext().getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity != null) {

                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isAvailable()) {
                        netState = true;
                    }
                }
            } catch (Exception e) {
            }
        }

        return netState;
    }
}
