/*
 * Drives the home tab over LXHomeViewModel. The update check starts once per created view, while
 * loadData runs on every resume, so returning to the tab refreshes it. Between onViewCreated and
 * onDestroyView the fragment listens on EventBus: WeChat responses go to dealWXCallBack, and
 * ActiveRefreshEvent reloads the coins. One observed stream shows an UpdateDialog when an update
 * is needed, and another copies the unclaimed-coins flag into the bound field.
 */
package com.soltavex.module.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.wechart.WXEvent;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXUpdateBean;
import com.soltavex.module.ui.viewmodel.LXHomeViewModel;
import com.soltavex.module.ui.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActiveRefreshEvent;
import unnamed.LxHomeFragmentBinding;

/**
 * Home tab: loads on every resume, checks for an update once, reloads steps and coins when
 * WeChat's mini program returns, and the coins when a treasure box opens.
 */
public class LXHomeFragment extends BaseFragment<LxHomeFragmentBinding, LXHomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lx_home_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.lxHomeVM;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view rather than on each resume, so switching tabs does not repeat
        // the check.
        viewModel.checkUpdate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated. EventBus refuses to register the same
        // subscriber twice, so a recreated view can only register again once this has run.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateInfo.observe(this, new Observer<LXUpdateBean>() {
            @Override
            public void onChanged(@Nullable LXUpdateBean updateBean) {
                // A null bean, or one that needs no update, shows nothing.
                if (updateBean != null && updateBean.isNeedUpdate()) {
                    new UpdateDialog(getActivity()).showUpdate(updateBean);
                }
            }
        });
        // 领取后按钮立即不可点
        viewModel.noReceiveCoinsFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasCoins) {
                // Copies each posted value into the field the layout binds to, so the layout
                // follows the latest flag.
                viewModel.hasNoReceiveCoins.set(hasCoins);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXEvent(WXEvent event) {
        viewModel.dealWXCallBack(event);
    }

    /**
     * 开启宝箱得到金币后刷新余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveRefreshEvent(ActiveRefreshEvent event) {
        viewModel.loadCoinsData();
    }
}
