/*
 * Validates a real-name check and submits it. inputChange clears both error messages and enables
 * submit only when the name and the ID are both non-empty. submitCommand checks the ID number
 * locally with IdCardValidator and calls submitMsg only when it passes. On success a masked name
 * is cached in UserManager and the screen closes. On failure the server message appears under
 * either the ID field or the name field.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.IdCardValidator;
import com.mibelia.frame.utils.ToastUtils;

import java.util.HashMap;

import unnamed.UserManager;
import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;

public class LXRealNameViewModel extends BaseViewModel {

    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> nameError = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableField<String> idCardError = new ObservableField<>("");
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            IdCardValidator idCardValidator = new IdCardValidator(idCard.get());
            // Any result but CORRECT shows the ID error without a request.
            if (IdCardValidator.CORRECT == idCardValidator.isCorrect()){
                submitMsg();
            } else {
                idCardError.set("身份证号码有误");
            }
        }
    });

    public LXRealNameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Meant to run on each edit, so a stale error disappears as soon as the user types again.
     */
    public void inputChange() {
        nameError.set("");
        idCardError.set("");
        if (TextUtils.isEmpty(realName.get()) || TextUtils.isEmpty(idCard.get())) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    private void submitMsg() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", realName.get());
        params.put("identityCard", idCard.get());
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getRealNameAuthMethod())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<String>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(String result) {
                        ToastUtils.showLong("认证成功");
                        // Caches only the first character plus "**"; for example, a name starting
                        // with "L" becomes "L**". The profile screen reads this value on resume
                        // and treats any non-empty value as verified.
                        UserManager.getInstance().setUserRealname(realName.get().substring(0, 1) + "**");
                        finish();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                        // After the base handling runs, a message containing the Chinese term for
                        // ID card is shown under the ID field; every other message goes under the
                        // name field.
                        if (throwable.getMessage().contains("身份证")) {
                            idCardError.set(throwable.getMessage());
                        } else {
                            nameError.set(throwable.getMessage());
                        }
                    }
                });
    }
}
