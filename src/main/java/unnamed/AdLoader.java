/*
 * Starts loading an ad from a required data source, with optional context, view config and ad
 * info. The second method takes the same inputs plus a placement ID string, which carries no null
 * annotation.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 广告加载器接口
 * Ad Loader interface
 */
public interface AdLoader {

    void loadAd(
            @Nullable Context context,
            @NonNull AdDataSource dataSource,
            @Nullable AdViewConfig adViewConfig,
            @Nullable AdInfo adInfo
    );

    void loadAdWithPlacement(
            @Nullable Context context,
            @NonNull AdDataSource dataSource,
            @Nullable AdViewConfig adViewConfig,
            @Nullable AdInfo adInfo,
            String placementId
    );
}
