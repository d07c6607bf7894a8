/*
 * Reads ad settings. One method tells from a stored preference whether ads are switched on. The
 * others pick the ad slot IDs for the running app's package name.
 */
package unnamed;

import android.text.TextUtils;

import com.mibelia.frame.utils.AppInfo;
import com.mibelia.frame.utils.SPUtils;

//广告参数
public class AdConfig {
    //是否打开广告
    public static boolean isOpen() {
        // Ads count as on only when the stored value equals "on" exactly. With nothing stored, the
        // default "on" applies, so ads stay enabled until another value is saved.
        return TextUtils.equals("on", SPUtils.getInstance().getString("lx_ad_switch_key", "on"));
    }

    /**
     * 穿山甲广告ID
     *
     * @return 当前包名对应的广告ID
     */
    public static String getTTAdId() {
        // Two package names each get their own ID, and any other package falls back to the first
        // one's ID. The splash and banner getters repeat the same mapping.
        switch (AppInfo.getPakageName()) {
            case "com.syritra51.app":
                return "TT_APP_ID_PLACEHOLDER_1";
            case "com.lexingzou.app":
                return "TT_APP_ID_PLACEHOLDER_2";
            default:
                return "TT_APP_ID_PLACEHOLDER_1";
        }
    }

    /**
     * 穿山甲启动ID
     */
    public static String getTTSplashID() {
        switch (AppInfo.getPakageName()) {
            case "com.syritra51.app":
                return "TT_SPLASH_ID_PLACEHOLDER_1";
            case "com.lexingzou.app":
                return "TT_SPLASH_ID_PLACEHOLDER_2";
            default:
                return "TT_SPLASH_ID_PLACEHOLDER_1";
        }
    }
    /**
     * 穿山甲Banner ID
     */
    public static String getTTBannderID() {
        switch (AppInfo.getPakageName()) {
            case "com.syritra51.app":
                return "TT_BANNER_ID_PLACEHOLDER_1";
            case "com.lexingzou.app":
                return "TT_BANNER_ID_PLACEHOLDER_2";
            default:
                return "TT_BANNER_ID_PLACEHOLDER_1";
        }
    }
}
