/*
 * Abstract binding class for the lx_wallet_month_item layout, tied to one WalletBillItemViewModel
 * variable. The four inflate overloads and two bind overloads give callers a typed binding, and
 * the short forms fill in DataBindingUtil's default component. Inflate goes through
 * DataBindingUtil.inflate with this layout id, and bind goes through the base class bind. The
 * setter is left to the subclass, which also marks the binding dirty.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavex.module.R;

public abstract class LxWalletMonthItemBinding extends ViewDataBinding {
    /**
     * Shared with the subclass, which writes it in its setter and reads it in each binding pass.
     */
    @Bindable
    protected WalletBillItemViewModel mLxWalletItemVM;

    protected LxWalletMonthItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLxWalletItemVM(@Nullable WalletBillItemViewModel lxWalletItemVM);

    @Nullable
    public WalletBillItemViewModel getLxWalletItemVM() {
        return mLxWalletItemVM;
    }

    @NonNull
    public static LxWalletMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LxWalletMonthItemBinding>inflate(inflater, R.layout.lx_wallet_month_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LxWalletMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the returned root is detached and has no parent layout
        // params yet.
        return android.databinding.DataBindingUtil.<LxWalletMonthItemBinding>inflate(inflater, R.layout.lx_wallet_month_item, null, false, bindingComponent);
    }

    public static LxWalletMonthItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LxWalletMonthItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casting is valid only when the view came from lx_wallet_month_item.
        return (LxWalletMonthItemBinding)bind(bindingComponent, view, R.layout.lx_wallet_month_item);
    }
}
