/*
 * Shows the invite page bound to LXInviteViewModel and inflates the invite menu. Each value the
 * view model posts on qrcodeUrlEvent is sent as plain text through the system chooser, so the user
 * picks the app that shares the link.
 */
package com.soltavex.module.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXInviteViewModel;

import unnamed.LxInviteActivityBinding;

/**
 * Invite friends: the figures and the code; share hands the invitation link to the system's
 * share sheet.
 */
@Route(path = "/lexing/inviteFriend")
public class LXInviteActivity extends BaseActivity<LxInviteActivityBinding, LXInviteViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_invite_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxInviteVM;
    }

    @Override
    public String getPageName() {
        return "邀请好友";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lx_invite_menu, menu);
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity is the lifecycle owner here, so the observer stops with the activity and
        // needs no manual removal.
        viewModel.qrcodeUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // Wrapping the intent in a chooser asks the user for the target app every time
                // instead of using a default app.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(send, "邀请好友"));
            }
        });
    }
}
