/*
 * Keeps the signed-in user's profile fields in the store SPUtils keeps under the name LX_USER_SP,
 * plus an in-memory login route set by init. The singleton is created lazily with double-checked
 * locking. Each getter and setter looks the store up again by that name, and missing keys fall
 * back to an empty string, 0 or false. clearUser wipes the stored fields but leaves the login
 * route alone.
 */
package unnamed;

import com.mibelia.frame.utils.SPUtils;

/**
 * 用户信息存储（token、昵称、头像、性别、手机、微信、实名），以及未登录时跳转的登录页路径
 */
public class UserManager {

    private static final String SP_NAME = "LX_USER_SP";

    /**
     * volatile makes the instance written inside the lock visible to threads that read it on the
     * unlocked first check.
     */
    private static volatile UserManager instance;

    /**
     * Held only in memory, so it is null until init runs in each process, and clearUser does not
     * erase it.
     */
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

    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    public void clearUser() {
        sp().clear();
    }

    public String getUserToken() {
        return sp().getString("token", "");
    }

    public void setUserToken(String token) {
        sp().put("token", token);
    }

    public String getUserNickname() {
        return sp().getString("nickname", "");
    }

    public void setUserNickname(String nickname) {
        sp().put("nickname", nickname);
    }

    public String getUserProfilephoto() {
        return sp().getString("profilephoto", "");
    }

    public void setUserProfilephoto(String profilephoto) {
        sp().put("profilephoto", profilephoto);
    }

    public int getUserSex() {
        return sp().getInt("sex", 0);
    }

    public void setUserSex(int sex) {
        sp().put("sex", sex);
    }

    public boolean getUserBindwx() {
        return sp().getBoolean("bindwx", false);
    }

    public void setUserBindwx(boolean bindwx) {
        sp().put("bindwx", bindwx);
    }

    public String getUserPhone() {
        return sp().getString("phone", "");
    }

    public void setUserPhone(String phone) {
        sp().put("phone", phone);
    }

    public String getUserRealname() {
        return sp().getString("realname", "");
    }

    public void setUserRealname(String realname) {
        sp().put("realname", realname);
    }

    public void setUserSignature(String signature) {
        sp().put("signature", signature);
    }
}
