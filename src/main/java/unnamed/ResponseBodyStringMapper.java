package unnamed;

import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class ResponseBodyStringMapper implements Function<ResponseBody, String> {

    @Override
    public String apply(ResponseBody responseBody) throws Exception {
        String respString="";
        try {
            // Reads the whole body once into memory.
            respString = responseBody.string();
            return respString;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
