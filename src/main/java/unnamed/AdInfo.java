/*
 * Describes one advert as read-only values: links, app and package data, display texts, a
 * duration, on/off flags and an untyped extra. Only getters are declared, so each implementation
 * decides where the values come from.
 */
package unnamed;

/**
 * 广告信息
 */
public interface AdInfo {
    String getAppId();

    String getIconUrl();

    String getImageUrl();

    String getLandingUrl();

    String getDeepLink();

    String getPackageName();

    String getAppName();

    String getVersion();

    String getTitle();

    String getDescription();

    Object getExtra();

    boolean isEnabled();

    boolean isMuted();

    boolean isClickable();

    boolean isDownloadable();

    String getSource();

    String getSourceName();

    String getCategory();

    String getCreative();

    String getSubtitle();

    String getButtonText();

    int getDuration();

    String getTrackingUrl();

    String getFallbackUrl();

    String getDeveloper();

    String getPrivacyUrl();
}
