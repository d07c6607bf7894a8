/*
 * Mutable holder for the settings of one HTTP request: domain, path, method, headers, request
 * fields, files to upload, a cache, two OkHttp interceptors, a timeout, a lifecycle provider and a
 * cache switch. The constructor sets the core values. The other settings keep their defaults until
 * a setter changes them. Getters return the stored objects themselves rather than copies.
 */
package unnamed;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.util.HashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;

public class RequestParams {
    private String domain;
    private String path;
    private String method;
    /**
     * header and reqMap keep the caller's own maps, so later edits to those maps show through
     * here.
     */
    private HashMap<String, String> header;
    private HashMap<String, String> reqMap;
    /**
     * This is null until setUploadFiles is called.
     */
    private HashMap<String, File> uploadFiles;
    /**
     * The cache and both interceptors stay null unless they are set, so code that reads them must
     * allow for null.
     */
    private Cache cache;
    private Interceptor cookieInterceptor;
    private Interceptor netInterceptor;
    /**
     * Defaults to 60, and the unit is left to the code that reads it.
     */
    private int timeout;
    private LifecycleProvider lifecycleProvider;
    /**
     * False unless setNeedCache(true) is called.
     */
    private boolean needCache;

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /**
     * Defaults are set before the arguments are copied, and null arguments are stored as they are.
     */
    public RequestParams(String domain, String path, String method, HashMap<String, String> header, HashMap<String, String> reqMap,LifecycleProvider lifecycleProvider) {
        needCache = false;
        timeout = 60;
        this.domain = domain;
        this.path = path;
        this.method = method;
        this.header = header;
        this.reqMap = reqMap;
        this.lifecycleProvider=lifecycleProvider;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public HashMap<String, String> getHeader() {
        return this.header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public HashMap<String, String> getReqMap() {
        return this.reqMap;
    }

    public void setReqMap(HashMap<String, String> reqMap) {
        this.reqMap = reqMap;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Interceptor getCookieInterceptor() {
        return this.cookieInterceptor;
    }

    public void setCookieInterceptor(Interceptor cookieInterceptor) {
        this.cookieInterceptor = cookieInterceptor;
    }

    public Interceptor getNetInterceptor() {
        return this.netInterceptor;
    }

    public void setNetInterceptor(Interceptor netInterceptor) {
        this.netInterceptor = netInterceptor;
    }

    public Cache getCache() {
        return this.cache;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public HashMap<String, File> getUploadFiles() {
        return this.uploadFiles;
    }

    public void setUploadFiles(HashMap<String, File> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void setLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }
}
