/*
 * Completion callback, giving the response text on success or the Throwable on failure.
 */
package unnamed;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    void onSuccess(String response);
    void onError(Throwable error);
}
