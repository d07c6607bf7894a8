/*
 * Turns a raw HTTP response body into a BaseResponse and lets it through only when its code is 1.
 * Any other code is raised as a ServerException carrying the code and the message.
 */
package unnamed;

import com.mibelia.frame.http.BaseResponse;
import com.mibelia.frame.http.ServerException;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class BaseResponseMapper implements Function<ResponseBody, BaseResponse> {

    @Override
    public BaseResponse apply(ResponseBody responseBody) throws Exception {
        try {
            // string() reads the whole body at once, and an IOException from that read is printed
            // and then rethrown unchanged.
            String respString = responseBody.string();
            Gson gson = new Gson();
            BaseResponse response = gson.fromJson(respString, BaseResponse.class);
            int code = Integer.valueOf(response.getCode());
            // Code 1 is the only success value, so for example a code of 0 throws here.
            if (1 != code) {
                throw new ServerException(code, response.getMessage(),"");
            }
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
