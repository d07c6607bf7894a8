/*
 * Holder answering the AdInfo interface. Fifteen private fields back the first fifteen getters,
 * and each of the eleven methods after them returns a constant.
 */
package unnamed;

/**
 * Ad Info Implementation
 * 广告信息实现类
 */
public class AdInfoImpl implements AdInfo {
    private String appId;
    private String iconUrl;
    private String imageUrl;
    private String landingUrl;
    private String deepLink;
    private String packageName;
    private String appName;
    private String version;
    private String title;
    private String description;
    /**
     * Untyped extra data returned as is, so callers cast it themselves.
     */
    private Object extra;
    /**
     * These flags are false by Java default unless assigned.
     */
    private boolean enabled;
    private boolean muted;
    private boolean clickable;
    private boolean downloadable;
    
    // Getters
    @Override
    public String getAppId() {
        return appId;
    }
    
    @Override
    public String getIconUrl() {
        return iconUrl;
    }
    
    @Override
    public String getImageUrl() {
        return imageUrl;
    }
    
    @Override
    public String getLandingUrl() {
        return landingUrl;
    }
    
    @Override
    public String getDeepLink() {
        return deepLink;
    }
    
    @Override
    public String getPackageName() {
        return packageName;
    }
    
    @Override
    public String getAppName() {
        return appName;
    }
    
    @Override
    public String getVersion() {
        return version;
    }
    
    @Override
    public String getTitle() {
        return title;
    }
    
    @Override
    public String getDescription() {
        return description;
    }
    
    @Override
    public Object getExtra() {
        return extra;
    }
    
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    
    @Override
    public boolean isMuted() {
        return muted;
    }
    
    @Override
    public boolean isClickable() {
        return clickable;
    }
    
    @Override
    public boolean isDownloadable() {
        return downloadable;
    }

    /**
     * This and the ten methods after it ignore the fields and return null, or 0 for getDuration.
     * Callers must therefore cope with null source, text and URL values.
     */
    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getSourceName() {
        return null;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getCreative() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getTrackingUrl() {
        return null;
    }

    @Override
    public String getFallbackUrl() {
        return null;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        return null;
    }
}
