/*
 * Abstract data binding class for the lx_wallet_activity layout that carries one LXWalletViewModel
 * variable. The inflate overloads end in DataBindingUtil.inflate with this layout id, and the bind
 * overloads end in the base class bind. The shorter form of each fills in the default binding
 * component. The concrete setter lives in the subclass, which stores the model, marks it dirty and
 * requests a rebind, while the getter here only returns the stored field.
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
import com.soltavex.module.ui.viewmodel.LXWalletViewModel;

public abstract class LxWalletActivityBinding extends ViewDataBinding {
    @Bindable
    protected LXWalletViewModel mLxWalletVM;

    protected LxWalletActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLxWalletVM(@Nullable LXWalletViewModel lxWalletVM);

    @Nullable
    public LXWalletViewModel getLxWalletVM() {
        return mLxWalletVM;
    }

    @NonNull
    public static LxWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LxWalletActivityBinding>inflate(inflater, R.layout.lx_wallet_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LxWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LxWalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the root view comes back detached and
        // without parent layout params.
        return android.databinding.DataBindingUtil.<LxWalletActivityBinding>inflate(inflater, R.layout.lx_wallet_activity, null, false, bindingComponent);
    }

    public static LxWalletActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LxWalletActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from lx_wallet_activity.
        return (LxWalletActivityBinding)bind(bindingComponent, view, R.layout.lx_wallet_activity);
    }
}
