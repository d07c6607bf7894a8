/*
 * Backs a membership-level screen. loadData fetches member info into vipInfo and posts a
 * zero-based tab index to levelIndex. Until that response arrives, tabSwitchLevel does nothing;
 * after it, tabSwitchLevel maps a tab position to a level and fills the hint, status and effect
 * texts. selectedLevel and currentLevel are set there and read later by changeCommand, which posts
 * a confirmation text to confirmMessage, and by changeVip, which submits selectedLevel and then
 * reloads with reloadData true.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.MenuItem;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.soltavex.module.R;
import com.soltavex.module.bean.net.LXVipInfoBean;
import com.soltavex.module.bean.net.LXVipInfoItemBean;

import java.net.URLEncoder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.Navigator;

/**
 * 会员设置ViewModel
 */

public class LXVipCenterViewModel extends BaseViewModel {
    /**
     * Zero-based position, equal to a membership level minus one, so level 3 is posted as 2.
     */
    public MutableLiveData<Integer> levelIndex = new MutableLiveData<>();
    public MutableLiveData<String> confirmMessage = new MutableLiveData<>();
    public ObservableField<String> levelDescription = new ObservableField<>("");
    public ObservableField<String> coinsHint = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> effectText = new ObservableField<>("");
    /**
     * Turned off whenever the selected level is the current one or is already the pending one, so
     * there is nothing to submit.
     */
    public ObservableField<Boolean> changeEnabled = new ObservableField<>(false);
    public ObservableField<Toolbar.OnMenuItemClickListener> menuClickListener = new ObservableField<>();

    private LXVipInfoBean vipInfo = null;
    /**
     * Both levels are 1-based and stay at 1 until tabSwitchLevel first runs with loaded data.
     */
    private int selectedLevel = 1;
    private int currentLevel = 1;

    public LXVipCenterViewModel(@NonNull Application application) {
        super(application);
        menuClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the rules item navigates, but true is returned for every item, so each
                // click counts as handled.
                if(R.id.lx_vipcenter_rules == item.getItemId()) {
                    // The inner URL is encoded so its own query characters do not break up the
                    // outer query string.
                    Navigator.navigationURL("/base/webkit?title=会员规则&hideClose=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getVipRuleUrl()));
                }
                return true;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // false makes the first load select the member's current level rather than a pending one.
        loadData(false);
    }

    public void tabSwitchLevel(int pos) {
        // Taps that arrive before the response are ignored, because every later step reads
        // vipInfo.
        if(null == vipInfo) {
            return;
        }
        // Tab positions start at 0 and levels start at 1, so position 0 selects level 1.
        selectedLevel = pos + 1;
        String consumptionDateStr = "";
        // Every position takes the default branch.
        switch (pos) {
            default:
                // pos must be a valid index into the configuration list, or get throws.
                LXVipInfoItemBean item = vipInfo.getMemberConfigureList().get(pos);
                levelDescription.set(item.getDescription());
                // Level 1 states its cap, and higher levels phrase the cap as a raise over it.
                if(selectedLevel > 1) {
                    coinsHint.set("每天步数可兑换金币上限提升至" + item.getCoins());
                } else {
                    coinsHint.set("每天步数可兑换金币上限为" + item.getCoins());
                }
                currentLevel = vipInfo.getMemberInfo().getMembershipLevel();
                int afterSelectLevel = vipInfo.getMemberInfo().getAfterMembershipLevel();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    ParsePosition pp = new ParsePosition(0);
                    // parse with a ParsePosition returns null instead of throwing on bad input, so
                    // getTime then throws, the catch swallows it, and the date text stays empty.
                    Date curDate = sdf.parse(vipInfo.getMemberInfo().getDueDate(), pp);
                    // Gives a phrase for the due date relative to now, counted in whole days.
                    CharSequence timeStamp = DateUtils.getRelativeTimeSpanString(curDate.getTime(), System.currentTimeMillis(),
                            DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE);
                    consumptionDateStr = timeStamp.toString();
                } catch (Exception e) {
                }
                // A level-1 member has no paid period running, so any change takes effect today.
                if(1 == currentLevel) {
                    consumptionDateStr = "今日";
                }
                // Picks downgrade, same level or upgrade by comparing the selected level with the
                // current one.
                if(selectedLevel < currentLevel) {
                    statusText.set("降级为" + item.getDescription() + item.getConsumeCoins() + "金币每月");
                    effectText.set("降级后" + consumptionDateStr + "生效");
                    changeEnabled.set(true);
                } else if(selectedLevel == currentLevel) {
                    statusText.set("您已是" + item.getDescription());
                    // A renewal note appears only on a paid level with no change pending. For
                    // example, current 2 and after 2 shows auto-renewal, while current 2 and after
                    // 1 shows nothing.
                    if(currentLevel > 1 && afterSelectLevel == currentLevel) {
                        effectText.set(consumptionDateStr + "自动续费" + item.getConsumeCoins() + "金币每月");
                    } else {
                        effectText.set("");
                    }
                    changeEnabled.set(false);
                } else {
                    statusText.set("升级为" + item.getDescription() + item.getConsumeCoins() + "金币每月");
                    effectText.set("升级后" + consumptionDateStr + "生效");
                    changeEnabled.set(true);
                }
                // Overrides the texts above when the selected level is already the pending one.
                // For example, with current 3 and after 2, selecting position 1 shows it as
                // subscribed from the due date and disables the change.
                if(afterSelectLevel != currentLevel && afterSelectLevel == selectedLevel) {
                    if(1 == currentLevel) {
                        statusText.set("您已是" + item.getDescription());
                        effectText.set("");
                    } else {
                        statusText.set("已订阅" + item.getDescription());
                        effectText.set(consumptionDateStr + "开始生效");
                    }
                    changeEnabled.set(false);
                }
                break;
        }
    }

    /**
     * After a change, reloadData true selects the pending level from afterMembershipLevel instead
     * of the current one.
     */
    private void loadData(final boolean reloadData) {
        // Paired with dismissLoading in onRequestComplete.
        showLoading();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getVipInfoMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXVipInfoBean>(getApplication()) {
            @Override
            public void onResult(LXVipInfoBean result) {
                // Assigned before levelIndex because setValue notifies active observers
                // immediately, and those may rely on the new data.
                vipInfo = result;
                if(reloadData) {
                    levelIndex.setValue(vipInfo.getMemberInfo().getAfterMembershipLevel() - 1);
                } else {
                    levelIndex.setValue(vipInfo.getMemberInfo().getMembershipLevel() - 1);
                }
            }

            @Override
            public void onRequestComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * Submits whatever level tabSwitchLevel last selected, sent as a decimal string.
     */
    public void changeVip() {
        showLoading();
        HashMap param = new HashMap();
        param.put("membershipLevel", selectedLevel + "");
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getVipChangeMethod())
                .params(param)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber(getApplication()) {
            @Override
            public void onResult(Object result) {
                // Reloading with true moves the selected tab to the level the member has just
                // chosen.
                loadData(true);
            }

            @Override
            public void onRequestComplete() {
                dismissLoading();
            }
        });
    }

    // Builds the confirmation text for switching to the selected level; nothing is emitted when the level is unchanged
    public BindingCommand changeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Relies on vipInfo being loaded; selectedLevel minus one is the same index
            // tabSwitchLevel used.
            LXVipInfoItemBean item = vipInfo.getMemberConfigureList().get(selectedLevel - 1);
            String consumptionDateStr = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                ParsePosition pp = new ParsePosition(0);
                Date curDate = sdf.parse(vipInfo.getMemberInfo().getDueDate(), pp);
                CharSequence timeStamp = DateUtils.getRelativeTimeSpanString(curDate.getTime(), System.currentTimeMillis(),
                        DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE);
                consumptionDateStr = timeStamp.toString();
            } catch(Exception e) {
            }
            String message = null;
            // A downgrade always starts at the due date. An upgrade starts today from level 1, and
            // otherwise at the due date.
            if(selectedLevel < currentLevel) {
                message = "确定降级为" + item.getDescription() + "吗?降级后每月花费" + item.getConsumeCoins()
                        + "金币，次月自动续订。降级后每日步数最多可兑换" + item.getCoins() + "金币。" + consumptionDateStr + "生效";
            } else if(selectedLevel > currentLevel) {
                message = "确定升级为" + item.getDescription() + "吗?升级后每月花费" + item.getConsumeCoins()
                        + "金币，次月自动续订。升级后每日步数最多可兑换" + item.getCoins() + "金币。";
                if(1 == currentLevel) {
                    message += "今日起生效";
                } else {
                    message += consumptionDateStr + "生效";
                }
            } else {
                return;
            }
            // setValue must run on the main thread.
            confirmMessage.setValue(message);
        }
    });
}
