/*
 * Drives a bind-phone form with a phone number, an SMS verification code and an optional invite
 * code, each with its own error field. Requesting a code validates the number, starts a 60-second
 * countdown that locks the send button, then POSTs the number; if that request fails, the
 * countdown is cut short. Binding POSTs all three values. On success it navigates to targetPath if
 * one was set, posts a BindPhoneEvent and finishes; on failure the server's message is routed to
 * the matching error field by its text. On creation the invite code may be prefilled from the
 * clipboard.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindPhoneEvent;
import unnamed.BindingCommand;
import unnamed.Navigator;

public class LXBindPhoneViewModel extends BaseViewModel {

    public LXBindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Route opened after a successful bind; null or empty means no navigation.
     */
    private String targetPath;

    public void setTargetPath(String target) {
        this.targetPath = target;
    }

    public ObservableField<String> phoneError = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCodeError = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> invitedCode = new ObservableField<>();
    public ObservableField<String> inviteError = new ObservableField<>();
    public ObservableField<Boolean> canSubmit = new ObservableField<>(false);

    /**
     * Submit is enabled only when phone and code are both non-empty; the invite code is optional.
     * Errors are cleared only when submit becomes enabled, so they stay visible while a required
     * field is still empty.
     */
    public void refreshButtonState() {
        if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(code.get())) {
            canSubmit.set(false);
            return;
        }
        canSubmit.set(true);
        clearError();
    }

    private void clearError() {
        phoneError.set("");
        smsCodeError.set("");
        inviteError.set("");
    }

    /**
     * verification code
     */
    public ObservableField<String> smsButtonText = new ObservableField<>("获取验证码");
    /**
     * Stays true while the countdown runs, which makes sendSmsCommand return without sending
     * again.
     */
    public ObservableField<Boolean> smsSending = new ObservableField<>(false);

    public BindingCommand sendSmsCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (smsSending.get()) {
                return;
            }
            if (TextUtils.isEmpty(phone.get())) {
                phoneError.set("请输入手机号码");
                return;
            }
            // Spaces are stripped before the length check, so a number typed as groups of 3, 4 and
            // 4 digits passes. Only the length is checked, not the characters.
            if (11 != phone.get().replaceAll(" ", "").length()) {
                phoneError.set("请输入正确的手机号码");
                return;
            }
            smsSending.set(true);
            // The countdown starts before the request, so repeated taps are blocked while the
            // request is in flight.
            countDownTimer.start();
            obtainSMSCode();
        }
    });

    private void obtainSMSCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone.get().replaceAll(" ", ""));
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getBindPhoneSendSMSMethod())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber(getApplication()) {
                    @Override
                    public void onResult(Object obj) {
                        ToastUtils.showLong("发送成功");
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                        smsSending.set(false);
                        // Cancelling alone would leave the last countdown text on the button;
                        // calling onFinish directly restores the button text and clears the
                        // sending flag.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Runs for 60 seconds and ticks once a second; a tick with 45000 ms left shows 45. Each tick
     * re-asserts smsSending.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            smsSending.set(true);
            smsButtonText.set(millisUntilFinished / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            smsSending.set(false);
            smsButtonText.set("获取验证码");
        }
    };

    /**
     * 绑定手机、邀请码
     */
    public BindingCommand bindCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            bindPhone();
        }
    });

    private void bindPhone() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // The phone is sent without spaces, the same form used for the SMS request; code and
        // invitedCode go as entered, and invitedCode may be null.
        params.put("phone", phone.get().replaceAll(" ", ""));
        params.put("code", code.get());
        params.put("invitedCode", invitedCode.get());
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getBindPhoneMethod())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<String>(getApplication()) {
                    @Override
                    public void onResult(String str) {
                        ToastUtils.showLong("绑定成功");
                        if (!TextUtils.isEmpty(targetPath)) {
                            Navigator.navigationURL(targetPath);
                        }
                        EventBus.getDefault().post(new BindPhoneEvent());
                        finish();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                        // Messages are matched by substring: one mentioning the verification code
                        // goes to smsCodeError, one mentioning the invite code goes to
                        // inviteError, and any other goes to phoneError. Only one field is set.
                        if (throwable.getMessage().contains("验证码")) {
                            smsCodeError.set(throwable.getMessage());
                            return;
                        }
                        if (throwable.getMessage().contains("邀请码")) {
                            inviteError.set(throwable.getMessage());
                            return;
                        }
                        phoneError.set(throwable.getMessage());
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so it no longer updates fields once the view model is cleared.
        countDownTimer.cancel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If the clipboard text starts with the share-code prefix, every occurrence of that
            // prefix is removed and the rest becomes the invite code. Any exception, such as one
            // from missing clipboard text, is swallowed and leaves invitedCode unchanged.
            ClipboardManager cbm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            String clipData = cbm.getText().toString();
            if (!TextUtils.isEmpty(clipData) && clipData.startsWith("LEZOUSHARECODE=")) {
                invitedCode.set(clipData.replaceAll("LEZOUSHARECODE=", ""));
            }
        } catch (Exception e) {

        }
    }
}
