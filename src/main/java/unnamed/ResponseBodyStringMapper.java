/*
 * Reads an HTTP response body as one string, printing and rethrowing any IOException.
 */
package unnamed;

import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class ResponseBodyStringMapper implements Function<ResponseBody, String> {

    @Override
    public String apply(ResponseBody responseBody) throws Exception {
        try {
            return responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
