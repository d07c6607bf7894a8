/*
 * ARouter must already be initialised, as CoreInitializer.init does. Parsing the whole URL keeps
 * its path and query together in one Uri.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 按路由地址跳转，地址可带查询参数（交给页面的@Autowired字段）
 */
public class Navigator {

    public static void navigationURL(String url) {
        ARouter.getInstance().build(Uri.parse(url)).navigation();
    }
}
