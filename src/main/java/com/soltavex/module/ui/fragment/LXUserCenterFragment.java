package com.soltavex.module.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mibelia.frame.base.BaseFragment;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXUserCenterViewModel;

import unnamed.UserCenterBinding;

/**
 * User center tab: the cached photo and nickname on resume, then the profile and counters from
 * the server.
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
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }
}
