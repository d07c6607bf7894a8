/*
 * Carries the code and message chosen by ExceptionHandler, with the original throwable as its
 * cause.
 */
package com.mibelia.frame.http;

/**
 * 交给订阅者的请求失败：错误码、提示信息和服务器失败时的result
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;
    private String result;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        // Local failures have no server result, so result becomes the empty string.
        this(throwable, code, message, "");
    }

    public ResponseThrowable(Throwable throwable, int code, String message, String result) {
        super(message, throwable);
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the public field, so a message reassigned through that field is what callers see.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
