/*
 * Runs the challenge tab and gives BaseFragment only its layout and the binding variable id for
 * LXChallengeViewModel. Everything else comes from the base class and the layout bindings.
 */
package com.soltavex.module.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mibelia.frame.base.BaseFragment;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXChallengeViewModel;

import unnamed.ChallengeFragmentBinding;

public class LXChallengeFragment extends BaseFragment<ChallengeFragmentBinding, LXChallengeViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lx_challenge_fragment;
    }

    @Override
    public int initVariableId() {
        // The base class receives this BR id and uses it as the data binding variable for
        // LXChallengeViewModel.
        return BR.lxChallengeVM;
    }
}
