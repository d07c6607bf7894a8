/*
 * The order matters here: DeviceInfo gets the application first, then logging is set up, then
 * ARouter has its log and debug switches set before its init runs.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.utils.DeviceInfo;
import com.mibelia.frame.utils.LogUtils;

/**
 * 框架初始化：保存应用上下文，初始化日志和路由
 */
public class CoreInitializer {

    /**
     * @param logTag 日志标签，空串时用默认标签
     * @param debug  是否调试模式：输出日志，打开路由日志和调试
     */
    public static void init(Application application, String logTag, boolean debug) {
        DeviceInfo.init(application);
        LogUtils.init(logTag, debug);
        // The switches are turned on before ARouter.init, as ARouter requires.
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }
}
