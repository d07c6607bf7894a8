/*
 * Hosts four tab fragments in one container and switches between them by showing one and hiding
 * the rest, so each tab keeps its state while hidden. TAB_IDS and tabs share indices: button i
 * shows fragment i. All the fragments are added in one transaction before the first tab is shown.
 * A LogoutEvent clears the stored user and routes to the login path.
 */
package com.syritra.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.soltavex.module.ui.fragment.LXActiveTaskFragment;
import com.soltavex.module.ui.fragment.LXChallengeFragment;
import com.soltavex.module.ui.fragment.LXHomeFragment;
import com.soltavex.module.ui.fragment.LXUserCenterFragment;
import com.syritra.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogoutEvent;
import unnamed.Navigator;
import unnamed.UserManager;

/**
 * The launcher: four tabs, Home, Active tasks, Challenge and User center, switched from the
 * bottom bar. A LogoutEvent signs the user out and opens the login page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The order matters: each id's index must match the fragment placed at that index in onCreate.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_active, R.id.main_tab_challenge, R.id.main_tab_mine};

    private final Fragment[] tabs = new Fragment[TAB_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        tabs[0] = new LXHomeFragment();
        tabs[1] = new LXActiveTaskFragment();
        tabs[2] = new LXChallengeFragment();
        tabs[3] = new LXUserCenterFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Every fragment is added up front, so each one is created at once rather than on
            // first selection.
            transaction.add(R.id.main_container, tabs[i]);
            // A final copy of i is needed because the anonymous listener can only capture
            // effectively final values.
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // commitNow applies the adds at once, before showTab starts its own transaction.
        transaction.commitNow();
        showTab(0);
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            // Only the chosen button is marked selected, and every other button is cleared.
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        UserManager.getInstance().clearUser();
        // The user is cleared before routing, so the login page starts signed out.
        Navigator.navigationURL(UserManager.getInstance().getLoginPath());
    }
}
