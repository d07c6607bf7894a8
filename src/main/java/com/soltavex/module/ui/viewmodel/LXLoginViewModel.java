/*
 * Runs WeChat sign-in. wxLoginCommand shows loading and starts the WeChat login, dealLoginResp
 * receives the resulting WXEvent, and a successful authorisation code is posted to the login
 * endpoint. A token is stored in UserManager and announced with LoginEvent. Only the normal result
 * path then opens targetPath and finishes the screen. For the redirect and the phone-binding route
 * to use the target, setTargetPath must be called before the response arrives.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.wechart.WXEvent;
import com.mibelia.frame.wechart.WXMgr;
import com.soltavex.module.bean.net.LXLoginBean;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.LoginEvent;
import unnamed.Navigator;
import unnamed.UserManager;

public class LXLoginViewModel extends BaseViewModel {

    /**
     * The route to open after login. If it is null or empty, the screen just finishes. It is also
     * forwarded to the phone-binding route as its target.
     */
    private String targetPath;

    public BindingCommand wxLoginCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            showLoading();
            WXMgr.getInstance().wxLogin(getApplication());
        }
    });

    public BindingCommand registerRuleCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/base/webkit?title=用户服务协议&hideClose=1&url="
                    + URLEncoder.encode(ApiConfig.getInstance().getRegistorRuleUrl()));
        }
    });

    public LXLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void dealLoginResp(WXEvent event) {
        // Loading is dismissed for every event, including non-login events and cancelled logins,
        // because wxLoginCommand showed it.
        dismissLoading();
        if (WXEvent.WXEventType.LOGIN == event.getType()) {
            switch (event.getCode()) {
                // 授权成功
                case 0:
                    LogUtils.i("LXLoginViewModel", event.getLoginCode());
                    // The WeChat code is exchanged for the app token. Codes other than 0 and -2
                    // match no case and do nothing.
                    reqAccessToken(event.getLoginCode());
                    break;
                // 用户取消
                case -2:
                    break;
            }
        }
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    private void reqAccessToken(String wxCode) {
        showLoading();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("code", wxCode);
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getLoginPath())
                .method(ApiConfig.getInstance().getWXLoginMethod())
                .params(bodyParams)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<LXLoginBean>(getApplication()) {
                    @Override
                    public void onResult(LXLoginBean accessTokenBean) {
                        loginSuccess(accessTokenBean.getToken(), true);
                    }

                    @Override
                    public void onRequestComplete() {
                        LXLoginViewModel.this.dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                        // 未绑定手机号去绑定
                        if (ApiConfig.successCode == responseThrowable.getCode()) {
                            // An empty target still opens the binding route, with an empty target
                            // parameter. A set target is URL-encoded so its own query survives as
                            // a single value.
                            if (TextUtils.isEmpty(targetPath)) {
                                Navigator.navigationURL("/lexing/bindPhone?target=");
                            } else {
                                Navigator.navigationURL("/lexing/bindPhone?target=" + URLEncoder.encode(targetPath));
                            }
                        }
                    }

                    @Override
                    public void onRequestErrorResult(int code, LXLoginBean lxLoginBean) {
                        // An error result carrying successCode still stores its token, but passes
                        // false, so the screen neither navigates nor finishes.
                        if (ApiConfig.successCode == code) {
                            loginSuccess(lxLoginBean.getToken(), false);
                        }
                    }
                });
    }

    private void loginSuccess(String token, boolean mindedResponse) {
        // A null or empty token does nothing at all: no storage, no event and no navigation.
        if (!TextUtils.isEmpty(token)) {
            UserManager.getInstance().setUserToken(token);
            EventBus.getDefault().post(new LoginEvent());
            if (mindedResponse) {
                if (!TextUtils.isEmpty(targetPath)) {
                    Navigator.navigationURL(targetPath);
                }
                // finish runs whether or not a target was set, as long as mindedResponse is true.
                finish();
            }
        }
    }
}
