package unnamed;

/**
 * 广告视图配置接口
 * Ad View Config interface
 */
public interface AdViewConfig {
    /**
     * Size and flags that a loader reads when showing an ad view.
     */
    int getWidth();
    int getHeight();
    boolean isVisible();
    boolean isClickable();
}
