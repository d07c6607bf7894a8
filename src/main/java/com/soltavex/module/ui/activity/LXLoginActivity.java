/*
 * Runs the login page over LXLoginViewModel and passes it the routed target path. While the page
 * exists, it listens on the default EventBus: WeChat responses go to the view model's
 * dealLoginResp. Registering in onCreate and unregistering in onDestroy must stay paired, because
 * a page left registered would keep receiving events after it is destroyed.
 */
package com.soltavex.module.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.wechart.WXEvent;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXLoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindPhoneEvent;
import unnamed.LoginActivityBinding;

/**
 * WeChat login: WeChat's answer comes back as a WXEvent; after binding a phone the page closes.
 */
@Route(path = "/lexing/login")
public class LXLoginActivity extends BaseActivity<LoginActivityBinding, LXLoginViewModel> {

    /**
     * The page to open after login, from the route's query.
     */
    @Autowired
    String target;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxLoginVM;
    }

    @Override
    public String getPageName() {
        return "登录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setTargetPath(target);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery lets the view model update bound views even when the event was posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXEvent(WXEvent event) {
        viewModel.dealLoginResp(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(BindPhoneEvent event) {
        finish();
    }
}
