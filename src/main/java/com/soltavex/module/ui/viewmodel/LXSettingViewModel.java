/*
 * Backs the settings screen: taps open the profile or about pages, log out, or ask the server for
 * an update. The version label is built once in the constructor. checkUpdate shows loading, sends
 * a GET to the upgrade method on the no-auth path, and turns the network bean into an
 * LXUpdateBean. That bean is posted through updateInfoEvent for the view to act on.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.AppInfo;
import com.soltavex.module.bean.LXUpdateBean;
import com.soltavex.module.bean.net.LXUpdateNetBean;

import unnamed.UserManager;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;

public class LXSettingViewModel extends BaseViewModel {
    /**
     * Shows "-" only until the constructor replaces it with "V" followed by AppInfo.getVersion().
     */
    public ObservableField<String> versionText = new ObservableField<>("-");
    public ObservableField<Boolean> hasUpdate = new ObservableField<>(false);
    /**
     * Posted only from a successful checkUpdate response.
     */
    public MutableLiveData<LXUpdateBean> updateInfoEvent = new MutableLiveData<>();

    public BindingCommand profileCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/profileSetting");
        }
    });

    public BindingCommand aboutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/about");
        }
    });

    public BindingCommand checkUpdateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            checkUpdate();
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Clears the cached user before closing, so later screens read empty UserManager values.
            UserManager.getInstance().clearUser();
            finish();
        }
    });

    public LXSettingViewModel(@NonNull Application application) {
        super(application);
        versionText.set("V" + AppInfo.getVersion());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void checkUpdate() {
        showLoading();
        // Loading shown above is dismissed in onRequestComplete, whatever the response.
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXUpdateNetBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(LXUpdateNetBean result) {
                        // If building or posting the bean throws, the exception is caught and no
                        // event is posted.
                        try {
                            LXUpdateBean updateBean = new LXUpdateBean();
                            // Flags arrive as strings; only exactly "1" maps to true, so "0", null
                            // or any other text means false.
                            updateBean.setNeedUpdate("1".equals(result.getIsUpgrade()));
                            updateBean.setForce("1".equals(result.getIsForce()));
                            updateBean.setVersionName(result.getVersionName());
                            updateBean.setUrl(result.getVersionUrl());
                            updateBean.setDesList(result.getUpgradeDescription());
                            updateBean.setVersionCode(result.getVersion());
                            updateInfoEvent.setValue(updateBean);
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
