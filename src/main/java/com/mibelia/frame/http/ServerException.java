/*
 * Represents a server reply reporting failure. ExceptionHandler turns it into a ResponseThrowable
 * with the same code, message and result.
 */
package com.mibelia.frame.http;

/**
 * 服务器返回的失败：code不为1，带着失败时的result
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String message;
    private final String result;

    public ServerException(int code, String message, String result) {
        super(message);
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
