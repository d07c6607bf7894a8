/*
 * Drives the user-center tab over LXUserCenterViewModel. It calls loadData on every resume, and
 * calls loadCommonInfo whenever an ActiveRefreshEvent arrives while the view exists. EventBus
 * registration follows the view's lifetime, from onViewCreated to onDestroyView, so the fragment
 * gets no events while it has no view.
 */
package com.soltavex.module.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelia.frame.base.BaseFragment;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXUserCenterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActiveRefreshEvent;
import unnamed.UserCenterBinding;

/**
 * User center tab: the cached photo and nickname on resume, then the profile and counters from
 * the server; the counters again when a treasure box opens.
 */
public class LXUserCenterFragment extends BaseFragment<UserCenterBinding, LXUserCenterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lx_usercenter_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.lxUserCenterVM;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Must match the registration in onViewCreated, because a fragment that gets a new view
        // registers again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so data changed on other pages shows when this page comes back.
        viewModel.loadData();
    }

    /**
     * 开启宝箱得到金币后刷新计数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveRefreshEvent(ActiveRefreshEvent event) {
        viewModel.loadCommonInfo();
    }
}
