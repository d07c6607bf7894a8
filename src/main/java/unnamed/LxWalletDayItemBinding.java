/*
 * Abstract binding class for the lx_wallet_day_item row layout, holding one
 * WalletBillItemViewModel variable for a single bill. Inflate calls reach DataBindingUtil.inflate
 * with this layout id, and bind calls reach the base class bind. Each falls back to the default
 * binding component when none is given. The subclass supplies the setter that stores the model and
 * triggers a rebind.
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

public abstract class LxWalletDayItemBinding extends ViewDataBinding {
    @Bindable
    protected WalletBillItemViewModel mLxWalletItemVM;

    protected LxWalletDayItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLxWalletItemVM(@Nullable WalletBillItemViewModel lxWalletItemVM);

    @Nullable
    public WalletBillItemViewModel getLxWalletItemVM() {
        return mLxWalletItemVM;
    }

    @NonNull
    public static LxWalletDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params for the row and, when attachToRoot is true, also receives it
        // as a child.
        return android.databinding.DataBindingUtil.<LxWalletDayItemBinding>inflate(inflater, R.layout.lx_wallet_day_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LxWalletDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LxWalletDayItemBinding>inflate(inflater, R.layout.lx_wallet_day_item, null, false, bindingComponent);
    }

    public static LxWalletDayItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LxWalletDayItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from lx_wallet_day_item.
        return (LxWalletDayItemBinding)bind(bindingComponent, view, R.layout.lx_wallet_day_item);
    }
}
