/*
 * Backs the user center tab. onResume shows the photo and nickname cached in UserManager. loadData
 * sends two independent GETs: one refreshes the profile and rewrites the cache, and the other
 * fills the coin, step and vitality counters and the membership badge. Taps open pages by route,
 * open a web page through the webkit route, or show a toast. The profile screen writes the same
 * UserManager values, so returning here picks up its edits on resume.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SizeUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.R;
import com.soltavex.module.bean.net.LXCommonInfoBean;
import com.soltavex.module.bean.net.LXUserInfoBean;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;

import unnamed.UserManager;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;

/**
 * User center tab. The photo and nickname come from UserManager on resume; loadData refreshes them
 * and the counters from the server.
 */
public class LXUserCenterViewModel extends BaseViewModel {

    public ObservableField<String> photoUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> vipLevelName = new ObservableField<>();

    /**
     * Built fresh for each counter response from that level's colour pair.
     */
    public ObservableField<GradientDrawable> vipBackground = new ObservableField<>();

    public ObservableField<String> coinsText = new ObservableField<>();
    public ObservableField<String> stepsText = new ObservableField<>();
    public ObservableField<String> vitalityText = new ObservableField<>();

    public ObservableField<Drawable> photoDrawable = new ObservableField<>();
    public ObservableField<Drawable> bgDrawable = new ObservableField<>();

    /**
     * One row per membership level, each holding the start and end colour of the left-to-right
     * gradient. Row i belongs with vipLevelNames[i], so both arrays must keep four entries in the
     * same order.
     */
    private int[][] vipGradientColors = {{-6370337, -9196859}, {-10700289, -10316801},
            {-155390, -101622}, {-166025, -451182}};
    private String[] vipLevelNames = {"青铜会员", "白银会员", "黄金会员", "钻石会员"};

    public BindingCommand profileCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/profileSetting");
        }
    });

    public BindingCommand messageCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ToastUtils.showLong("去消息");
        }
    });

    public BindingCommand settingCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/setting");
        }
    });

    public BindingCommand inviteCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/inviteFriend");
        }
    });

    public BindingCommand vipCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/vipCenter");
        }
    });

    public BindingCommand walletCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/wallet");
        }
    });

    public BindingCommand sportDataCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The target URL is URL-encoded so that its own query characters stay inside the url
            // parameter and do not split the webkit route's query string.
            Navigator.navigationURL("/base/webkit?title=运动分析&hideClose=1&transToolBar=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getSportDataUrl()));
        }
    });

    public BindingCommand makeMoneyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Same pattern as the sport data page, without transToolBar=1.
            Navigator.navigationURL("/base/webkit?title=赚钱攻略&hideClose=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getMakeMeneyUrl()));
        }
    });

    public BindingCommand helpCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ToastUtils.showLong("help");
        }
    });

    public LXUserCenterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the cache rather than the server, so the photo and nickname show the last write
        // made by either screen.
        setProfilePhoto(UserManager.getInstance().getUserProfilephoto());
        nickname.set(UserManager.getInstance().getUserNickname());
    }

    private void setProfilePhoto(String photoUrl) {
        // An empty URL shows the default photo and background drawables; a non-empty URL is stored
        // and both drawables are cleared to null.
        if (TextUtils.isEmpty(photoUrl)) {
            photoDrawable.set(getApplication().getResources().getDrawable(R.drawable.lx_def_profile_photo));
            bgDrawable.set(getApplication().getResources().getDrawable(R.drawable.lx_usercenter_def_bg));
        } else {
            this.photoUrl.set(photoUrl);
            photoDrawable.set(null);
            bgDrawable.set(null);
        }
    }

    public void loadData() {
        // Two separate requests with no order between them; each updates only its own fields when
        // it returns.
        loadUserInfo();
        loadCommonInfo();
    }

    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getUserInfoMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXUserInfoBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onResult(LXUserInfoBean result) {
                        // The visible photo and nickname come straight from the response, before
                        // the cache is written below.
                        setProfilePhoto(result.getHeadPicture());
                        nickname.set(result.getNickname());

                        // Mirrors LXProfileSettingViewModel.refreshUserInfo, so both screens leave
                        // UserManager in the same state.
                        UserManager.getInstance().setUserNickname(result.getNickname());
                        UserManager.getInstance().setUserProfilephoto(result.getHeadPicture());
                        UserManager.getInstance().setUserSex(result.getSex());
                        UserManager.getInstance().setUserBindwx(1 == result.getIsUnion());
                        UserManager.getInstance().setUserPhone(result.getPhone());
                        UserManager.getInstance().setUserRealname(result.getName());
                        UserManager.getInstance().setUserSignature("");
                    }
                });
    }

    public void loadCommonInfo() {
        HashMap<String, String> params = new HashMap<>();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getSportInfoMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXCommonInfoBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onResult(LXCommonInfoBean result) {
                        // Coins above 99,999,999 are shown in units of ten million, and coins
                        // above 99,999 in units of ten thousand, with one decimal from "#.0". For
                        // example, 123456.0 becomes 12.3456, formatted as "12.3" plus the
                        // ten-thousand unit. 150000000.0 becomes "15.0" plus the ten-million unit.
                        // Smaller values are concatenated as they are.
                        if (result.getCoins() > 99999999.0) {
                            DecimalFormat df = new DecimalFormat("#.0");
                            coinsText.set(df.format(result.getCoins() / 10000000.0) + "千万");
                        } else if (result.getCoins() > 99999.0) {
                            DecimalFormat df = new DecimalFormat("#.0");
                            coinsText.set(df.format(result.getCoins() / 10000.0) + "万");
                        } else {
                            coinsText.set(result.getCoins() + "");
                        }
                        // Steps use the same thresholds and divisors, but the quotient is
                        // concatenated directly without DecimalFormat.
                        if (result.getSteps() > 99999999) {
                            stepsText.set(result.getSteps() / 10000000 + "千万");
                        } else if (result.getSteps() > 99999) {
                            stepsText.set(result.getSteps() / 10000 + "万");
                        } else {
                            stepsText.set(result.getSteps() + "");
                        }
                        vitalityText.set(result.getWeekVitalitys() + "");

                        // membership levels start at 1
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vipGradientColors[result.getMembershipLevel() - 1]);
                        gd.setShape(GradientDrawable.RECTANGLE);
                        // The corner radius is 2dp converted to pixels for the device's density.
                        gd.setCornerRadius(SizeUtils.dp2px(2.0F));
                        vipBackground.set(gd);
                        vipLevelName.set(vipLevelNames[result.getMembershipLevel() - 1]);
                    }
                });
    }
}
