package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告数据源接口
 * Ad Data Source interface
 */
public interface AdDataSource {
    // 基本标识 Basic identification
    String getAdId();

    // 时间信息 Time information
    long getStartTime();
    /**
     * Together with getStartTime, gives the time window in which the ad applies.
     */
    long getEndTime();

    // 广告内容 Ad content
    String getTitle();
    String getDescription();
    String getImageUrl();

    /**
     * The template used to lay out the ad.
     */
    AdTemplate getTemplate();

    String getIconUrl();
    String getButtonText();

    // 行为标识 Behavioral flags
    boolean isInteractive();
    boolean isSkippable();
    boolean isDownloadable();
    /**
     * Flags that decide how the ad is shown and what a click does.
     */
    boolean isDeepLink();
    boolean isClickable();


    // 包信息
    String getPackageName();

    //优先级
    int getPriority();

    // 元数据 Metadata
    List<String> getTags();
    Map<String, String> getExtras();
    JSONObject getPayload();

    /**
     * Ad type code.
     */
    int getType();
}
