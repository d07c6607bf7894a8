/*
 * Runs the wallet screen and gives BaseActivity only its layout, its binding variable id and the
 * page title. All screen behaviour comes from the layout bindings and LXWalletViewModel.
 */
package com.soltavex.module.ui.activity;

import android.os.Bundle;

import com.mibelia.frame.base.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXWalletViewModel;

import unnamed.LxWalletActivityBinding;

@Route(path = "/lexing/wallet")
public class LXWalletActivity extends BaseActivity<LxWalletActivityBinding, LXWalletViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_wallet_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxWalletVM;
    }

    @Override
    public String getPageName() {
        return "钱包";
    }
}
