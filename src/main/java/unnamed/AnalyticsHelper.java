package unnamed;

import com.mibelia.frame.utils.DeviceInfo;

/**
 * 统计初始化。这个版本不带统计SDK：key和渠道交给DeviceInfo，由请求头读取
 */
public class AnalyticsHelper {

    /**
     * @param umengKey     友盟key
     * @param tdKey        TalkingData key，没有统计SDK时不用
     * @param umengChannel 应用市场渠道
     * @param mainChannel  主渠道
     * @param subChannel   子渠道
     */
    public static void init(String umengKey, String tdKey, String umengChannel, String mainChannel, String subChannel) {
        // The order differs from init's: the market channel is the second argument here. Only
        // these four values are passed on.
        DeviceInfo.setChannels(umengKey, umengChannel, mainChannel, subChannel);
    }
}
