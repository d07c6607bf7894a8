/*
 * Drives the home screen: loadData fires four independent GET requests for daily steps, coin
 * balance, sport extremes and the activity banner, and each response writes formatted strings into
 * observable fields the layout binds to. The step and coin responses also post StepChangeEvent and
 * CoinChangeEvent on the default EventBus, and the step response starts another sport-data
 * request. The loading flag starts true and is cleared by whichever of the step or coin requests
 * completes first. Claiming unclaimed coins, a return from the WeChat mini program and the update
 * check all use the same request builder, then reload or publish state.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SizeUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.mibelia.frame.wechart.WXEvent;
import com.mibelia.frame.wechart.WXMgr;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXUpdateBean;
import com.soltavex.module.bean.net.LXActivityBean;
import com.soltavex.module.bean.net.LXCoinsBean;
import com.soltavex.module.bean.net.LXSportDataBean;
import com.soltavex.module.bean.net.LXTodayStepsBean;
import com.soltavex.module.bean.net.LXUpdateNetBean;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.CoinChangeEvent;
import unnamed.HomeCardViewModel;
import unnamed.LogoutEvent;
import unnamed.Navigator;
import unnamed.StepChangeEvent;

public class LXHomeViewModel extends BaseViewModel {

    /**
     * Starts true so the page shows loading before the first response. Only the step and coin
     * requests set it back to false in onRequestComplete; the sport and banner requests never
     * touch it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Raising the flag before loadData keeps the refresh indicator visible until the step
            // or coin request completes.
            loading.set(true);
            loadData();
        }
    });

    /**
     * Receives one LXUpdateBean per successful checkUpdate response.
     */
    public MutableLiveData<LXUpdateBean> updateInfo = new MutableLiveData<>();

    public ObservableField<String> coinsText = new ObservableField<>("--");
    public ObservableField<String> noReceiveCoinsText = new ObservableField<>("--");
    public ObservableField<String> stepsText = new ObservableField<>("--");
    /**
     * Holds a pixel size, not sp, so every setter converts with SizeUtils.sp2px first.
     */
    public ObservableField<Integer> stepsTextSize = new ObservableField<>();

    public ObservableField<String> mostStepsText = new ObservableField<>("--");
    public ObservableField<String> mostDateText = new ObservableField<>("--");
    public ObservableField<String> leastStepsText = new ObservableField<>("--");
    public ObservableField<String> leastDateText = new ObservableField<>("--");

    /**
     * Two channels carry the same unclaimed state: this field for data binding and
     * noReceiveCoinsFlag for LiveData observers. loadCoinsData always sets both together, while
     * exchangeCoins clears only the LiveData.
     */
    public ObservableField<Boolean> hasNoReceiveCoins = new ObservableField<>(false);
    public MutableLiveData<Boolean> noReceiveCoinsFlag = new MutableLiveData<>();

    public ObservableList<HomeCardViewModel> bannerItems = new ObservableArrayList<>();
    public OnItemBind<HomeCardViewModel> bannerItemBinding = new OnItemBind<HomeCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeCardViewModel item) {
            // Every banner item uses the same binding variable and layout, whatever its position.
            itemBinding.set(BR.lxHomeBannerItemVM, R.layout.lx_home_banner_item);
        }
    };

    /**
     * Raw unclaimed amount from the last coin response; the text field holds a formatted copy.
     */
    private double noReceiveCoinCount = 0;

    public BindingCommand stepExchangeRuleCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The target URL is URL-encoded so its own ? and & characters stay inside the single
            // url query value of the webkit route.
            Navigator.navigationURL("/base/webkit?title=步数兑换规则&hideClose=1&url="
                    + URLEncoder.encode(ApiConfig.getInstance().getStepexchangeRuleUrl()));
        }
    });

    public BindingCommand unavailableCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ToastUtils.showLong("该功能正在紧锣密鼓开发中，即将推出");
        }
    });

    public BindingCommand sportDataCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/base/webkit?title=运动分析&hideClose=1&transToolBar=1&url="
                    + URLEncoder.encode(ApiConfig.getInstance().getSportDataUrl()));
        }
    });

    public BindingCommand exchangeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Delegates to exchangeCoins, which claims whatever amount noReceiveCoinsText
            // currently shows.
            exchangeCoins();
        }
    });

    public BindingCommand miniProgramCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            WXMgr.getInstance().openMiniApp(getApplication(),
                    "YOUR_MINI_PROGRAM_ID",
                    "pages/pacing/index",
                    0);
        }
    });

    public BindingCommand walletCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Navigator.navigationURL("/lexing/wallet");
        }
    });

    public LXHomeViewModel(@NonNull Application application) {
        super(application);

        // The default matches the size used when a real step count is shown: 35sp converted to
        // pixels.
        stepsTextSize.set(SizeUtils.sp2px(35));
    }

    public void dealWXCallBack(WXEvent event) {
        // Only mini-program callbacks are handled. On return from the mini program, steps and
        // coins are fetched again, and the step response also refreshes the sport data.
        if (WXEvent.WXEventType.MINIPROGRAM == event.getType()) {
            LogUtils.i("LXHomeViewModel", "mini program" + event.getMiniProgramResp().extMsg);
            refreshDailySteps();
            loadCoinsData();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Issues the four requests without waiting for one another, so their results can arrive in any
     * order.
     */
    public void loadData() {
        refreshDailySteps();
        loadCoinsData();
        getSportsData();
        loadBanner();
    }



    private void refreshDailySteps() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getDailyStepsMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXTodayStepsBean>(getApplication()) {
                    @Override
                    public void onResult(LXTodayStepsBean lxTodayStepsBean) {
                        // Posted on every successful response, before the text is updated and
                        // whatever the values are.
                        EventBus.getDefault().post(new StepChangeEvent());
                        // So one loadData call requests sport data twice: once directly and once
                        // here, after the steps arrive.
                        getSportsData();
                        // There are three cases. If isLast is 0, the prompt text is shown and the
                        // current size is kept. If isLast is nonzero and isToday is 0, the prompt
                        // is shown at 23sp. Otherwise the step count is shown at 35sp; for
                        // example, 8520 steps gives "8520".
                        if (0 == lxTodayStepsBean.getIsLast()) {
                            stepsText.set("获取步数");
                        } else {
                            if(0 == lxTodayStepsBean.getIsToday()) {
                                stepsText.set("获取步数");
                                stepsTextSize.set(SizeUtils.sp2px(23));
                            } else {
                                stepsText.set("" + lxTodayStepsBean.getSteps());
                                stepsTextSize.set(SizeUtils.sp2px(35));
                            }
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        // Either this request or the coin request clearing the flag is enough to
                        // end the loading state.
                        loading.set(false);
                    }
                });
    }

    public void loadCoinsData() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getCoinsInfoMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXCoinsBean>(getApplication()) {
                    @Override
                    public void onResult(LXCoinsBean lxCoinsBean) {
                        EventBus.getDefault().post(new CoinChangeEvent());
                        noReceiveCoinCount = lxCoinsBean.getNoReceiveCoins();
                        // Above 99999999 the count is divided by ten million, and above 99999 by
                        // ten thousand, each formatted with one decimal. For example, 123456789
                        // gives "12.3" with the ten-million suffix, 150000 gives "15.0" with the
                        // ten-thousand suffix, and 99999 is shown as it is.
                        if (lxCoinsBean.getCoins() > 99999999) {
                            coinsText.set(new DecimalFormat("#.0").format(lxCoinsBean.getCoins()/10000000f) + "千万");
                        } else if(lxCoinsBean.getCoins() > 99999) {
                            coinsText.set(new DecimalFormat("#.0").format(lxCoinsBean.getCoins()/10000f) + "万");
                        } else {
                            coinsText.set(lxCoinsBean.getCoins() + "");
                        }

                        // Concatenating a double always gives a decimal form, so 5 unclaimed coins
                        // display as "5.0". exchangeCoins later sends this same text.
                        noReceiveCoinsText.set(noReceiveCoinCount + "");
                        // Zero and negative amounts both count as nothing to claim.
                        if (lxCoinsBean.getNoReceiveCoins() > 0) {
                            hasNoReceiveCoins.set(true);
                            noReceiveCoinsFlag.setValue(true);
                        } else {
                            hasNoReceiveCoins.set(false);
                            noReceiveCoinsFlag.setValue(false);
                        }
                    }

                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);

                        // An error whose code equals ApiConfig.successCode posts LogoutEvent.
                        // Every other error code gets only the base handling.
                        if (ApiConfig.successCode == responseThrowable.getCode()) {
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * 兑换未领取的币
     */
    private void exchangeCoins() {
        // Clears the unclaimed flag before the request; nothing is restored here if the request
        // fails.
        noReceiveCoinsFlag.setValue(false);
        HashMap<String ,String> params = new HashMap<>();
        // The parameter is the formatted text, not noReceiveCoinCount. It therefore carries forms
        // such as "5.0", or "--" if no coin response has arrived yet.
        params.put("noReceiveCoins", noReceiveCoinsText.get());
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getExchangeIconsMethod())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<String>(getApplication()) {
                    @Override
                    public void onResult(String s) {
                        // Reloading refreshes the balance and recomputes both unclaimed flags from
                        // the server response.
                        loadCoinsData();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                        // On failure the coin data is reloaded so the display matches the server
                        // again, as it is on success.
                        loadCoinsData();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * 运动数据
     */
    private void getSportsData() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getSportDataMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXSportDataBean>(getApplication()) {
                    @Override
                    public void onResult(LXSportDataBean lxSportDataBean) {
                        // Step counts become strings by concatenation; the dates are passed
                        // through as received.
                        mostStepsText.set(lxSportDataBean.getMostSteps() + "");
                        mostDateText.set(lxSportDataBean.getMostDate());
                        leastStepsText.set(lxSportDataBean.getLeastSteps() + "");
                        leastDateText.set(lxSportDataBean.getLeastDate());
                    }

                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);

                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void loadBanner() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getActivityPath())
                .method(ApiConfig.getInstance().getAllActivityMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<List<LXActivityBean>>(getApplication()) {
                    @Override
                    public void onResult(List<LXActivityBean> activityBeans) {
                        // Clearing first makes each response replace the banner instead of
                        // appending to it, and an empty list leaves no banners at all.
                        bannerItems.clear();
                        for (LXActivityBean activityBean : activityBeans) {
                            // Each card gets this view model as its parent, plus the title,
                            // description and both URLs of one activity.
                            bannerItems.add(new HomeCardViewModel(LXHomeViewModel.this,
                                    activityBean.getTitle(),
                                    activityBean.getDescription(),
                                    activityBean.getTaskUrl(),
                                    activityBean.getUrl()));
                        }
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Goes to the no-auth path rather than the customer path that the other home requests use.
     */
    public void checkUpdate() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getNoAuthPath())
                .method(ApiConfig.getInstance().getUpgradeMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXUpdateNetBean>(getApplication()) {
                    @Override
                    public void onResult(LXUpdateNetBean lxUpdateNetBean) {
                        // If any getter or setter below throws, the exception is swallowed and
                        // updateInfo keeps its previous value.
                        try {
                            LXUpdateBean updateBean = new LXUpdateBean();
                            // The server flags are strings. Only exactly "1" means true, so "0",
                            // null or any other value gives false.
                            updateBean.setNeedUpdate("1".equals(lxUpdateNetBean.getIsUpgrade()));
                            updateBean.setForce("1".equals(lxUpdateNetBean.getIsForce()));
                            updateBean.setVersionName(lxUpdateNetBean.getVersionName());
                            updateBean.setUrl(lxUpdateNetBean.getVersionUrl());
                            updateBean.setDesList(lxUpdateNetBean.getUpgradeDescription());
                            updateBean.setVersionCode(lxUpdateNetBean.getVersion());
                            updateInfo.setValue(updateBean);
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    private void dealUnbindPhone() {
    }
}
