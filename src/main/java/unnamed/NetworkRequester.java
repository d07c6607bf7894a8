/*
 * Sends a request by path, method and body map, and answers through a ResultCallback.
 */
package unnamed;

import java.util.Map;

/**
 * 网络请求器接口
 */
public interface NetworkRequester {
    void request(String path, String method, Map<String, Object> body,
                 ResultCallback callback);
}
