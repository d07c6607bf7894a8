/*
 * Wrapper for a response body; it has no setters, so its fields are filled only by
 * deserialization.
 */
package com.mibelia.frame.http;

/**
 * 接口返回的外层结构：code为1时成功，result为数据
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
