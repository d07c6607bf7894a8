/*
 * Hosts the phone-binding form over LXBindPhoneViewModel. It hands the routed target path to the
 * view model and makes each edit in the phone or code field ask the view model to recompute the
 * submit button's state. The layout, binding variable and page title come from the overrides that
 * BaseActivity calls.
 */
package com.soltavex.module.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel;

import unnamed.BindPhoneBinding;

/**
 * Binding a phone with an SMS code; the submit button follows the phone and code fields.
 */
@Route(path = "/lexing/bindPhone")
public class LXBindPhoneActivity extends BaseActivity<BindPhoneBinding, LXBindPhoneViewModel> {

    /**
     * The page to open after binding, from the route's query.
     */
    @Autowired
    String target;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_bind_phone_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxBindPhoneVM;
    }

    @Override
    public String getPageName() {
        return "绑定手机";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is where viewModel must already be available. target is
        // passed on as it stands, null included, when nothing filled it.
        viewModel.setTargetPath(target);
        // One watcher serves both fields, because the button depends on both of them. Only
        // afterTextChanged acts, once per edit.
        TextWatcher refresh = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.refreshButtonState();
            }
        };
        binding.phoneNumInput.addTextChangedListener(refresh);
        binding.verifyCodeInput.addTextChangedListener(refresh);
    }
}
