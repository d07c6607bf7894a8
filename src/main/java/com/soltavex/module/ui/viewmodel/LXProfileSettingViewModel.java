/*
 * Drives the profile settings screen: taps become LiveData events or route navigations, and edits
 * go to the server through changeInfo and uploadPhoto. One LXUserInfoBean, userInfo, holds the
 * current profile. onCreate seeds it from the UserManager cache and starts loadUserInfo, which
 * swaps in the server copy. Each success path edits userInfo and then calls refreshUserInfo, which
 * copies it into the bound fields and back into UserManager, so other screens that read the cache
 * see the change. onCreate must run before onResume, because onResume dereferences userInfo.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.R;
import com.soltavex.module.bean.net.LXUploadPhotoBean;
import com.soltavex.module.bean.net.LXUserInfoBean;

import java.io.File;
import java.util.HashMap;

import unnamed.UserManager;
import unnamed.Navigator;
import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;

/**
 * Backs the profile settings screen. The UI fields are mirrored from userInfo by refreshUserInfo,
 * and that same method writes userInfo back into UserManager, so the bean is the single source for
 * both.
 */
public class LXProfileSettingViewModel extends BaseViewModel {
    /**
     * Set to "1" on each photo tap. LiveData.setValue notifies active observers even when the
     * value is unchanged, so each repeated tap fires again.
     */
    public MutableLiveData<String> photoEvent = new MutableLiveData<>();
    /**
     * Carries both nickname and sex edit requests; ProfileEditEvent.type tells them apart, 0 for
     * nickname and 1 for sex.
     */
    public MutableLiveData<ProfileEditEvent> editEvent = new MutableLiveData<>();

    public ObservableField<String> profilePhotoUrl = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    /**
     * Starts at 0, the value refreshUserInfo shows with the not-set label; 1 and 2 select the two
     * other labels.
     */
    public ObservableField<Integer> sex = new ObservableField<>(0);
    public ObservableField<String> sexText = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<Boolean> hasPhone = new ObservableField<>(false);
    public ObservableField<Boolean> isWxBound = new ObservableField<>(false);
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<Boolean> isRealNameVerified = new ObservableField<>(false);

    /**
     * Holds the default drawable only while the profile has no head picture; refreshUserInfo sets
     * it back to null once a picture URL exists.
     */
    public ObservableField<Drawable> defaultPhoto = new ObservableField<>();

    /**
     * Replaced whole by loadUserInfo, and edited field by field by the change and upload callbacks
     * before each refresh.
     */
    private LXUserInfoBean userInfo;

    public BindingCommand photoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            photoEvent.setValue("1");
        }
    });

    public BindingCommand editNicknameCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The event takes a snapshot of the current nickname and sex at tap time, so later
            // field changes do not alter an event already posted.
            editEvent.setValue(new ProfileEditEvent(0, nickname.get(), sex.get()));
        }
    });

    public BindingCommand editSexCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            editEvent.setValue(new ProfileEditEvent(1, nickname.get(), sex.get()));
        }
    });

    public BindingCommand bindPhoneCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only a profile with no phone opens the bind page; once phone is non-empty the tap
            // does nothing.
            if (!hasPhone.get()) {
                Navigator.navigationURL("/lexing/bindPhone");
            }
        }
    });

    public BindingCommand wxBindCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (!isWxBound.get()) {
                // nothing happens for WeChat binding
            }
        }
    });

    public BindingCommand realNameCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            LogUtils.i("LXProfileSettingViewModel", "click bind name:" + realName.get());
            // Verification is inferred from a non-empty realName, so a profile with any stored
            // name does not navigate.
            if (!isRealNameVerified.get()) {
                LogUtils.i("LXProfileSettingViewModel", "click bind name jump");
                Navigator.navigationURL("/lexing/realName");
            }
        }
    });


    public LXProfileSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Seeds userInfo from the cached UserManager values so onResume can render at once.
        // loadUserInfo later replaces the whole bean with the server copy.
        userInfo = new LXUserInfoBean();
        userInfo.setHeadPicture(UserManager.getInstance().getUserProfilephoto());
        userInfo.setNickname(UserManager.getInstance().getUserNickname());
        userInfo.setPhone(UserManager.getInstance().getUserPhone());
        userInfo.setSex(UserManager.getInstance().getUserSex());
        userInfo.setIsUnion(UserManager.getInstance().getUserBindwx() ? 1 : 0);
        userInfo.setName(UserManager.getInstance().getUserRealname());
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 实名页认证成功后只写了缓存里的实名，回到本页时取它
        userInfo.setName(UserManager.getInstance().getUserRealname());
        refreshUserInfo();
    }

    /**
     * Pushes userInfo into every bound field and then persists it to UserManager. Any change to
     * userInfo is only shown and saved once this runs.
     */
    private void refreshUserInfo() {
        // With no head picture the default drawable is shown; otherwise the URL is set and the
        // drawable is cleared to null.
        if (TextUtils.isEmpty(userInfo.getHeadPicture())) {
            defaultPhoto.set(getApplication().getResources().getDrawable(R.drawable.lx_def_profile_photo));
        } else {
            profilePhotoUrl.set(userInfo.getHeadPicture());
            defaultPhoto.set(null);
        }
        nickname.set(userInfo.getNickname());
        // Only isUnion equal to 1 counts as bound; 0 or any other value leaves isWxBound false.
        if (1 == userInfo.getIsUnion()) {
            isWxBound.set(true);
        } else {
            isWxBound.set(false);
        }
        realName.set(userInfo.getName());
        LogUtils.i("LXProfileSettingViewModel", "result name:" + userInfo.getName());
        // A masked name such as "L**", as cached by the real-name screen, is non-empty and so
        // counts as verified.
        if (TextUtils.isEmpty(realName.get())) {
            isRealNameVerified.set(false);
        } else {
            isRealNameVerified.set(true);
        }

        phone.set(userInfo.getPhone());
        if (TextUtils.isEmpty(phone.get())) {
            hasPhone.set(false);
        } else {
            hasPhone.set(true);
        }
        sex.set(userInfo.getSex());
        // Values 0, 1 and 2 pick the three labels; any other value has no case and leaves sexText
        // as it was.
        switch (sex.get()) {
            case 0:
                sexText.set("未设置");
                break;
            case 1:
                sexText.set("小哥哥");
                break;
            case 2:
                sexText.set("小姐姐");
                break;
        }

        // The cache is written after the fields, so it matches the values just shown; the
        // signature is reset to an empty string on every refresh.
        UserManager.getInstance().setUserNickname(userInfo.getNickname());
        UserManager.getInstance().setUserProfilephoto(userInfo.getHeadPicture());
        UserManager.getInstance().setUserSex(userInfo.getSex());
        UserManager.getInstance().setUserBindwx(1 == userInfo.getIsUnion());
        UserManager.getInstance().setUserPhone(userInfo.getPhone());
        UserManager.getInstance().setUserRealname(userInfo.getName());
        UserManager.getInstance().setUserSignature("");
    }

    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getUserInfoMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXUserInfoBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onResult(LXUserInfoBean result) {
                        // The server bean replaces the seeded one, including the name that
                        // onResume copied from the cache.
                        userInfo = result;
                        refreshUserInfo();
                    }
                });
    }

    public void changeNickname(String nickName) {
        // Passing sex 0 keeps sex out of the request, because changeInfo only sends a sex above
        // zero.
        changeInfo(nickName, 0);
    }

    public void changeSex(int sex) {
        // An empty nickname keeps nickname out of the request, so only sex is sent.
        changeInfo("", sex);
    }

    private void changeInfo(final String nickname, final int sex) {
        HashMap<String, String> params = new HashMap<>();
        // Each value is sent only when set: an empty nickname or a sex of 0 or less is left out.
        // For example, changeSex(2) sends just sex "2". If both are left out, the POST goes out
        // with no params.
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (sex > 0) {
            params.put("sex", sex + "");
        }
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getChangeInfoMethod())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<String>(getApplication()) {
                    @Override
                    public void onRequestComplete() {

                    }

                    @Override
                    public void onResult(String result) {
                        ToastUtils.showLong("修改成功");
                        // Applies the same two checks as the request, so only the fields actually
                        // sent are copied into userInfo before the refresh.
                        if (!TextUtils.isEmpty(nickname)) {
                            userInfo.setNickname(nickname);
                        }
                        if (sex > 0) {
                            userInfo.setSex(sex);
                        }
                        refreshUserInfo();
                    }
                });
    }

    public void uploadPhoto(String filePath) {
        // Loading stays visible until onRequestComplete dismisses it.
        showLoading();
        // The file at filePath is sent as the multipart part named "file". On success, the head
        // picture URL from the response replaces the one in userInfo.
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getUploadProfilePhotoMethod())
                .addFiles("file", new File(filePath))
                .lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new BaseSubscriber<LXUploadPhotoBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(LXUploadPhotoBean result) {
                        ToastUtils.showLong("修改成功");
                        userInfo.setHeadPicture(result.getHeadPicture());
                        refreshUserInfo();
                    }
                });
    }

    /**
     * A non-static inner class, so each event holds a reference to its enclosing ViewModel.
     * sexFlag carries the sex value read when the event was created.
     */
    public class ProfileEditEvent {
        private int type;
        private String nickName;
        private int sexFlag;

        public ProfileEditEvent(int type, String nickName, int sexFlag) {
            this.type = type;
            this.nickName = nickName;
            this.sexFlag = sexFlag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSexFlag() {
            return sexFlag;
        }

        public void setSexFlag(int sexFlag) {
            this.sexFlag = sexFlag;
        }
    }
}
