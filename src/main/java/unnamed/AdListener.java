/*
 * Callbacks for one ad's life. There is a start signal, and a request carrying a non-null data
 * source with an optional view config. Shown, clicked and closed events follow for an AdItem, and
 * shown and clicked also have variants that add an int error code.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 广告监听器接口
 * Ad Listener interface
 */
public interface AdListener {
    void onAdStart();

    void onAdRequest(@NonNull AdDataSource AdDataSource, @Nullable AdViewConfig adViewConfig);
    
    void onAdShown(AdItem adItem);
    void onAdShownWithCode(AdItem adItem, int errorCode);
    
    void onAdClicked(AdItem adItem);
    void onAdClickedWithCode(AdItem adItem, int errorCode);
    
    void onAdClosed(AdItem adItem);
}
