/*
 * Supplies fixed network settings: the domain and module name that override the base config, path
 * prefixes for groups of calls, server method names per feature, and full addresses of H5 rule
 * pages. Every getter returns a constant and reads no state, so one shared instance from
 * getInstance serves all callers.
 */
package unnamed;

import com.mibelia.frame.http.BaseHttpConfig;

/**
 * 功能描述：网络请求配置
 */
public class ApiConfig extends BaseHttpConfig {

    /**
     * Created lazily on the first getInstance call and kept for the rest of the process.
     */
    private static ApiConfig instance;
    /**
     * Static and not final, so it is a single value shared across the process, starting at 201.
     */
    public static int successCode = 201;


    /**
     * The unlocked first check lets later calls skip the lock. The second check inside the lock
     * makes two threads arriving together create only one object.
     */
    public static ApiConfig getInstance() {
        if (instance == null) {
            synchronized (ApiConfig.class) {
                if (instance == null) {
                    instance = new ApiConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化域名
     */
    @Override
    public String initDomain() {
        // Returned to the base config as the domain. It includes a path segment after the host,
        // not only the host.
        return "https://api.walkapp.example/happy-go";
    }

    /**
     * 模块名称
     */
    @Override
    public String initModuleName() {
        // Name handed to the base config as this module's identifier.
        return "LX_NET_SP";
    }

    /**
     * 免鉴权网络路径
     */
    public String getNoAuthPath() {
        // Path prefixes start and end with a slash, while method names such as addCoins have none.
        return "/api/notauth/";
    }

    /**
     * 登录网络路径
     */
    public String getLoginPath() {
        // Sits beneath the no-auth prefix path.
        return "/api/notauth/app/";
    }

    /**
     * 步数兑换金币
     */
    public String getExchangeIconsMethod() {
        return "addCoins";
    }

    /**
     * 步数兑换规则
     */
    public String getStepexchangeRuleUrl() {
        // The rule and guide getters return full page addresses rather than method names or path
        // prefixes.
        return "https://m.walkapp.example/h5/motion/rule.html";
    }

    /**
     * vip规则
     */
    public String getVipRuleUrl() {
        return "https://m.walkapp.example/h5/motion/vip.html";
    }

    /**
     * 注册规则
     */
    public String getRegistorRuleUrl() {
        // Unlike the other pages, this address carries a query string that is a bare word, not a
        // key=value pair.
        return "https://m.walkapp.example/h5/motion/agree/user.html?乐走";
    }

    /**
     * 赚钱技巧
     */
    public String getMakeMeneyUrl() {
        return "https://m.walkapp.example/h5/motion/guide.html";
    }

    /**
     * 邀请规则
     */
    public String getInviteRuleUrl() {
        return "https://m.walkapp.example/h5/motion/invite.html";
    }

    /**
     * 赛事数据规则
     */
    public String getSportDataUrl() {
        return "https://m.walkapp.example/h5/motion/analysis.html";
    }

    /**
     * 任务规则
     */
    public String getTaskUrl() {
        return "https://m.walkapp.example/h5/motion/taskrule.html";
    }

    /**
     * 任务列表
     */
    public String getTaskListMethod() {
        return "getTasks";
    }

    /**
     * 开启日宝箱
     */
    public String getOpenDayBoxMethod() {
        // Treasure boxes have separate day and week method names, both for opening and for
        // fetching.
        return "receiveDailyTreasures";
    }

    /**
     * 开启周宝箱
     */
    public String getOpenWeekBoxMethod() {
        return "receiveWeekTreasures";
    }
    /**
     * 领取会员
     */
    public String getVipChangeMethod() {
        return "receiveMember";
    }
    /**
     * 获取钱包数据
     */
    public String getWalletMethod() {
        return "getWalletInfo";
    }
    /**
     * 获取日宝箱
     */
    public String getDayBoxMethod() {
        return "getDailyVitalitysAndTreasures";
    }
    /**
     * 获取周宝箱
     */
    public String getWeekBoxMethod() {
        return "getWeekVitalitysAndTreasures";
    }

    /**
     * 领取日任务活力值
     */
    public String getDailyTaskValueMethod() {
        // Vitality is claimed from daily tasks or from challenge tasks, each through its own
        // method name.
        return "receiveDailyVitalitys";
    }

    /**
     * 领取挑战赛任务活力值
     */
    public String getChallengeTaskValueMethod() {
        return "receiveChallengeVitalitys";
    }


    /**
     * 执行升级
     */
    public String getUpgradeMethod() {
        return "upgrade";
    }

    /**
     * 获取Vip信息
     */
    public String getVipInfoMethod() {
        return "getMemberInfo";
    }


    /**
     * 赛事信息
     */
    public String getAllActivityMethod() {
        return "getAllActivitys";
    }


    /**
     * 获取赛事数据
     */
    public String getSportDataMethod() {
        return "getShowOffNewlyCustomerInfo";
    }

    /**
     * 获取个人信息
     */
    public String getUserInfoMethod() {
        return "getCustomerBasicInfo";
    }

    /**
     * 获取今天步数
     */
    public String getDailyStepsMethod() {
        return "getDailyStep";
    }

    /**
     * 修改个人信息
     */
    public String getChangeInfoMethod() {
        return "updateCustomerBasicInfo";
    }


    /**
     * 上传头像
     */
    public String getUploadProfilePhotoMethod() {
        return "uploadHeadPicture";
    }

    /**
     * 邀请信息
     */
    public String getInviteFriendDataMethod() {
        return "getInviteFriends";
    }

    /**
     * 微信登陆
     */
    public String getWXLoginMethod() {
        return "accessUnionId";
    }

    /**
     * 查询乐币信息
     */
    public String getCoinsInfoMethod() {
        return "getCoins";
    }

    /**
     * 发送绑定手机验证码
     */
    public String getBindPhoneSendSMSMethod() {
        // Phone binding uses two calls: this one sends the SMS code, then bindPhone submits the
        // binding.
        return "bindPhoneSendSms";
    }

    /**
     * 绑定手机
     */
    public String getBindPhoneMethod() {
        return "bindPhone";
    }

    /**
     * 获取邀请卡
     */
    public String getInviteCodeMethod() {
        return "getInvitationCard";
    }

    /**
     * 获取用户信息
     */
    public String getSportInfoMethod() {
        return "getCustomerCommonInfo";
    }

    /**
     * 实名认证
     */
    public String getRealNameAuthMethod() {
        return "realNameAuthentication";
    }

    /**
     * 用户网络路径
     */
    public String getCustomerPath() {
        // The remaining prefixes, for customer, vitality and activity calls, follow the same
        // leading and trailing slash form.
        return "/api/customer/";
    }

    /**
     * 活力
     */
    public String getvitalityPath() {
        return "/api/vitality/";
    }

    /**
     * 赛事
     */
    public String getActivityPath() {
        return "/api/activity/";
    }


}
