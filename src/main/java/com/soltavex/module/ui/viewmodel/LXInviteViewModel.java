/*
 * Backs the invite-friends screen. onCreate fires two independent requests: one for the
 * invited-friend count and coin total, and one for the invitation code and QR URL. The share
 * command publishes the stored QR URL through qrcodeUrlEvent. The toolbar's rules item opens the
 * rule page in the webkit route, with its URL encoded as one query value.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.soltavex.module.R;
import com.soltavex.module.bean.net.LXInviteCodeBean;
import com.soltavex.module.bean.net.LXInviteDataBean;

import java.net.URLEncoder;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.Navigator;

public class LXInviteViewModel extends BaseViewModel {

    public MutableLiveData<String> qrcodeUrlEvent = new MutableLiveData<>();

    /**
     * These start as empty strings, so bound text views show nothing until the responses arrive.
     */
    public ObservableField<String> invitationCode = new ObservableField<>("");
    public ObservableField<String> invitedCount = new ObservableField<>("");
    public ObservableField<String> inviteCoins = new ObservableField<>("");

    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClickListener = new ObservableField<>();
    /**
     * Stays empty until the invite-code response arrives, so sharing before then emits "" through
     * qrcodeUrlEvent.
     */
    private String qrcodeUrl = "";

    public BindingCommand shareCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            qrcodeUrlEvent.setValue(qrcodeUrl);
        }
    });

    public BindingCommand inviteCardCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/inviteCard");
        }
    });

    public LXInviteViewModel(@NonNull Application application) {
        super(application);
        menuItemClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the rules item navigates, yet every item click returns true and counts as
                // handled.
                if (R.id.lx_invite_friend_rules == item.getItemId()) {
                    Navigator.navigationURL("/base/webkit?title=规则&hideClose=1&url="
                            + URLEncoder.encode(ApiConfig.getInstance().getInviteRuleUrl()));
                }
                return true;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the invite-code request shows the loading indicator; the data request runs
        // alongside it without one.
        loadInviteData();
        loadInviteCode();
    }

    private void loadInviteData() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getInviteFriendDataMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXInviteDataBean>(getApplication()) {

                    @Override
                    public void onResult(LXInviteDataBean lxInviteDataBean) {
                        // Numbers become strings by concatenation; for example, 3 invited friends
                        // become "3".
                        invitedCount.set(lxInviteDataBean.getNumber() + "");
                        inviteCoins.set(lxInviteDataBean.getCoins() + "");
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void loadInviteCode() {
        showLoading();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getInviteCodeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXInviteCodeBean>(getApplication()) {

                    @Override
                    public void onResult(LXInviteCodeBean lxInviteCodeBean) {
                        invitationCode.set(lxInviteCodeBean.getInvitationCode());
                        // Stored, not bound: it reaches the view only when shareCommand publishes
                        // it.
                        qrcodeUrl = lxInviteCodeBean.getQrcodeUrl();
                    }

                    @Override
                    public void onRequestComplete() {
                        LXInviteViewModel.this.dismissLoading();
                    }
                });
    }
}
