/*
 * Backs the invite card screen. onCreate fills the avatar and nickname from UserManager and then
 * fetches the invite code, whose QR URL is rendered into a 130dp QR bitmap carrying the app logo.
 * The share button and the toolbar share item both push the same "1" value into shareClickEvent
 * for the view to act on.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.SizeUtils;
import com.soltavex.module.R;
import com.soltavex.module.bean.net.LXInviteCodeBean;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.QRCodeUtils;
import unnamed.UserManager;

public class LXInviteCardViewModel extends BaseViewModel {

    /**
     * Carries only a signal. Both setters use "1", so observers react to the emission, not to its
     * content.
     */
    public MutableLiveData<String> shareClickEvent = new MutableLiveData<>();

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> invitationCode = new ObservableField<>();
    public ObservableField<Bitmap> qrcodeBitmap = new ObservableField<>();
    public ObservableField<Drawable> avatarDrawable = new ObservableField<>();

    private String qrcodeUrl;

    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClickListener = new ObservableField<>();

    public BindingCommand shareCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            shareClickEvent.setValue("1");
        }
    });

    public LXInviteCardViewModel(@NonNull Application application) {
        super(application);
        // Every menu item returns true and so counts as handled, but only the share item emits the
        // event.
        menuItemClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (R.id.lx_invite_card_share == item.getItemId()) {
                    shareClickEvent.setValue("1");
                }
                return true;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null or empty photo falls back to the bundled default drawable. Otherwise the drawable
        // is cleared and the URL field supplies the image instead.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserProfilephoto())) {
            avatarDrawable.set(getApplication().getResources().getDrawable(R.drawable.lx_def_profile_photo));
        } else {
            avatarDrawable.set(null);
            avatarUrl.set(UserManager.getInstance().getUserProfilephoto());
        }
        nickname.set(UserManager.getInstance().getUserNickname());
        loadInviteCode();
    }

    private void loadInviteCode() {
        // Loading is shown before the request and dismissed in onRequestComplete, whatever the
        // outcome.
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
                        // The URL is kept in a field as well as encoded into the bitmap. The size
                        // is 130dp converted to pixels, and the logo is decoded from resources
                        // again on each response.
                        qrcodeUrl = lxInviteCodeBean.getQrcodeUrl();
                        qrcodeBitmap.set(QRCodeUtils
                                .createQRCodeWithLogo(qrcodeUrl,
                                        SizeUtils.dp2px(130),
                                        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lx_main_logo)));
                    }

                    @Override
                    public void onRequestComplete() {
                        LXInviteCardViewModel.this.dismissLoading();
                    }
                });
    }
}
