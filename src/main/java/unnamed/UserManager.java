package unnamed;

/**
 * 用户信息存储，以及未登录时跳转的登录页路径
 */
public class UserManager {

    private static volatile UserManager instance;

    private String loginPath;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param loginPath 未登录时跳转的登录页路由
     */
    public void init(String loginPath) {
        this.loginPath = loginPath;
    }

    public String getLoginPath() {
        return loginPath;
    }
}
