/*
 * Loads the wallet once on creation, shows the coin balance and flattens the monthly usage records
 * into one bound list. Each month adds a header row of type 0 carrying its income and expense
 * totals, followed by one type-1 row per detail entry in server order. itemBinding reads that type
 * to give headers and detail rows different layouts.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXWalletBillItemBean;
import com.soltavex.module.bean.net.LXWalletBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.WalletBillItemViewModel;

/**
 * 我的钱包
 */

public class LXWalletViewModel extends BaseViewModel {
    /**
     * Shows a placeholder until the response sets the balance.
     */
    public ObservableField<String> coinsText = new ObservableField<>("--");
    public ObservableList<WalletBillItemViewModel> billItems = new ObservableArrayList<>();
    public final OnItemBind<WalletBillItemViewModel> itemBinding = new OnItemBind<WalletBillItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, WalletBillItemViewModel item) {
            // Type 0 rows are month headers; any other type gets the day layout.
            itemBinding.set(BR.lxWalletItemVM, item.bill.get().getType() == 0 ? R.layout.lx_wallet_month_item
                    : R.layout.lx_wallet_day_item);
        }
    };

    public LXWalletViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    private void loadData() {
        showLoading();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getWalletMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXWalletBean>(getApplication()) {
            @Override
            public void onResult(LXWalletBean result) {
                coinsText.set("" + result.getCoins());
                // Cleared first so the list holds only the rows from this response.
                billItems.clear();
                for (int i = 0; i < result.getWalletUsageRecordInfo().size(); i++) {
                    LXWalletBean.WalletUsageRecordInfoBean walletUsageRecordInfoBean = result.getWalletUsageRecordInfo().get(i);
                    // The first record is labelled as this month. For later records each hyphen
                    // becomes 年 and 月 is appended, so a year-month string reads as year 年 month 月.
                    String str = i == 0 ? "本月" : walletUsageRecordInfoBean.getData().replaceAll("-", "年") + "月";
                    // Header row: label plus income and expense, with empty time and description
                    // fields and a 0.0 amount.
                    billItems.add(new WalletBillItemViewModel(LXWalletViewModel.this, new LXWalletBillItemBean(0, str,
                            walletUsageRecordInfoBean.getIncome() + "", walletUsageRecordInfoBean.getExpend() + "", "", "", 0.0)));
                    for (LXWalletBean.WalletUsageRecordInfoBean.DetailsBean detailsBean : result.getWalletUsageRecordInfo().get(i).getDetails()) {
                        // Wallet type 1 keeps a positive amount and any other type is negated, so
                        // 50 coins of type 2 becomes -50.
                        double coins = 1 == detailsBean.getWalletType() ? detailsBean.getCoins() : -detailsBean.getCoins();
                        LXWalletBillItemBean item = new LXWalletBillItemBean(1, "", "", "", detailsBean.getUsageTime(),
                                detailsBean.getDescription(), coins);
                        billItems.add(new WalletBillItemViewModel(LXWalletViewModel.this, item));
                    }
                }
            }

            @Override
            public void onRequestComplete() {
                dismissLoading();
            }
        });
    }
}
