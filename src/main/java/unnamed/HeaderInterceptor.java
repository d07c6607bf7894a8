/*
 * An OkHttp interceptor that copies a fixed map of headers onto every outgoing request before
 * passing it down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The map is stored by reference, so changes made to it after construction show up on later
     * requests.
     */
    private final Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with null values are skipped. header replaces any existing value with the
            // same name rather than adding a second one.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
