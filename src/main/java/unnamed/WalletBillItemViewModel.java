/*
 * Holds one wallet bill bean for a list row. setData replaces the bean, so the same view model can
 * show a different bill.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ViewModelHolder;
import com.soltavex.module.bean.LXWalletBillItemBean;

/**
 * 类名称：WalletBillItemViewModel
 * 类描述：钱包账单ViewModel
 */
public class WalletBillItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<LXWalletBillItemBean> bill = new ObservableField<>();

    public WalletBillItemViewModel(@NonNull BaseViewModel viewModel, LXWalletBillItemBean bean) {
        super(viewModel);
        bill.set(bean);
    }

    public void setData(LXWalletBillItemBean bean) {
        // ObservableField notifies bound views when the new bean is a different object from the
        // current one.
        bill.set(bean);
    }
}
