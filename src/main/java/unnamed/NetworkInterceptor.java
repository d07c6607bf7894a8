/*
 * The request passes through unchanged.
 */
package unnamed;

import com.mibelia.frame.http.download.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 下载拦截器：响应体换成边读边报告进度的ProgressResponseBody
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The body is swapped after proceed, so the status and headers stay as received and only
        // the body stream changes.
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
    }
}
