/*
 * Anything that can turn itself into a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * JSON数据源接口
 */
public interface JsonSource {
    JSONObject toJson();
}
