/*
 * Decodes an HTTP JSON response with a BaseResponse envelope into a caller-chosen type. The whole
 * envelope is parsed, its result part is serialized back to JSON text, and that text is decoded
 * again against the given type. A code other than 1 is raised as a ServerException carrying the
 * result text. String and JsonObject targets skip Gson decoding, and an empty result becomes an
 * empty string or an object decoded from "{}".
 */
package unnamed;

import android.text.TextUtils;

import com.mibelia.frame.http.BaseResponse;
import com.mibelia.frame.http.ServerException;
import com.mibelia.frame.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public class JsonResultMapper<T> implements Function<ResponseBody, T> {
    /**
     * The target type for a successful result, compared by identity with String.class and
     * JsonObject.class.
     */
    private Type type;

    public JsonResultMapper(Type type) {
        this.type = type;
    }

    @Override
    public T apply(ResponseBody responseBody) throws Exception {
        if (responseBody==null){
            LogUtils.i("ResultJSonRxMap", "resp is null");

        }
        String respString = responseBody.string();
        LogUtils.i("ResultJSonRxMap", "map respinfo=" + respString);
        // serializeNulls keeps null members of the result when it is written back out at the
        // toJson step.
        Gson gson = new GsonBuilder().serializeNulls().create();
        Type gsonType = new TypeToken<BaseResponse<JsonObject>>() {
        }.getType();
        LogUtils.i("ResultJSonRxMap", "gsonType=" + gsonType.toString());
        LogUtils.i("ResultJSonRxMap", "type=" + type.toString());
        LogUtils.i("ResultJSonRxMap", "before");
        // Parsing against the raw BaseResponse class leaves the result in Gson's generic form,
        // which is why it is serialized and decoded a second time.
        BaseResponse resData = gson.fromJson(respString, BaseResponse.class);
        if (resData==null){
            LogUtils.i("ResultJSonRxMap", "resData is null");
            throw new JsonParseException("empty response");
        }

        LogUtils.i("ResultJSonRxMap", "code=" + resData.getCode());
        LogUtils.i("ResultJSonRxMap", "message=" + resData.getMessage());
        String targetJson = "";
        if (resData.getResult() != null) {
            LogUtils.i("ResultJSonRxMap", "result not null");
            targetJson = gson.toJson(resData.getResult());
            // A result that was the empty string serializes to "" with its quotes, and that is
            // reset here so it counts as empty.
            if ("\"\"".equals(targetJson)) {
                targetJson = "";
            }
        }else{
            LogUtils.i("ResultJSonRxMap", "result is null");
        }
        LogUtils.i("ResultJSonRxMap", "targetJson=" + targetJson);

        if (1 != resData.getCode()) {
            // For example, code 2 with result {"a":1} throws with targetJson set to {"a":1}.
            throw new ServerException(resData.getCode(), resData.getMessage(),targetJson);
        } else {
            LogUtils.i("ResultJSonRxMap", "deal T data");
            if (TextUtils.isEmpty(targetJson)) {
                LogUtils.i("ResultJSonRxMap", "Json is null");

                if (String.class == type) {
                    return (T) "";
                }
                // For an empty result with a non-String type, Gson builds the type from "{}", such
                // as an object whose fields are all unset.
                return gson.fromJson("{}", type);

            } else {
                if (String.class == type) {
                    return (T) targetJson;
                }
                if (JsonObject.class==type){
                    JsonParser parser = new JsonParser();
                    return (T) parser.parse(targetJson).getAsJsonObject();
                }
                return gson.fromJson(targetJson, type);
            }
        }

    }

    /**
     * Reads the first type argument of the class's generic superclass, moving up one level when
     * the direct superclass is not generic, and canonicalizes it through Gson.
     */
    private Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            superclass = subclass.getSuperclass().getGenericSuperclass();
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
}
