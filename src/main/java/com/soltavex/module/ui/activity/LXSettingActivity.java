/*
 * Runs the settings screen and shows the result of an update check that the view model publishes.
 * A needed update opens an update dialog, and otherwise a long toast says the app is current. The
 * dialog is built once in onCreate and reused for every update event.
 */
package com.soltavex.module.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXUpdateBean;
import com.soltavex.module.ui.viewmodel.LXSettingViewModel;
import com.soltavex.module.ui.widget.UpdateDialog;

import unnamed.SettingActivityBinding;

@Route(path = "/lexing/setting")
public class LXSettingActivity extends BaseActivity<SettingActivityBinding, LXSettingViewModel>{
    private UpdateDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once here and then shared by every update event delivered to the observer below.
        updateDialog = new UpdateDialog(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_setting_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxSettingVM;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.updateInfoEvent.observe(this, new Observer<LXUpdateBean>() {
            @Override
            public void onChanged(@Nullable LXUpdateBean lxUpdateBean) {
                // isNeedUpdate decides between opening the dialog with the full bean and showing
                // the "already latest version" toast.
                if (lxUpdateBean.isNeedUpdate()) {
                    updateDialog.showUpdate(lxUpdateBean);
                } else {
                    ToastUtils.showLong("当前已经是最新版本");
                }
            }
        });
    }
}
