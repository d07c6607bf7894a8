/*
 * Declares the base binding for the VIP center layout. It holds the bindable view model reference
 * and the two views reached by id, a banner and a page indicator. Static inflate and bind helpers
 * create or attach a binding for that layout, using the default binding component when none is
 * given, and leave the setter to the concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.soltavex.module.ui.viewmodel.LXVipCenterViewModel;

public abstract class VipCenterActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the model last set through setLxVipcenterVM. The getter returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected LXVipCenterViewModel mLxVipcenterVM;

    /**
     * The concrete subclass passes the two id-located views here, so the public fields are set
     * once and never change.
     */
    protected VipCenterActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.stx.xhb.xbanner.XBanner vipCenterVMBanner
        , net.lucode.hackware.magicindicator.MagicIndicator vipCenterVMIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipCenterVMBanner = vipCenterVMBanner;
        this.vipCenterVMIndicator = vipCenterVMIndicator;
    }
    public abstract void setLxVipcenterVM(@Nullable LXVipCenterViewModel lxVipcenterVM);
    @Nullable
    public LXVipCenterViewModel getLxVipcenterVM() {
        return mLxVipcenterVM;
    }

    @NonNull
    public final com.stx.xhb.xbanner.XBanner vipCenterVMBanner;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator vipCenterVMIndicator;
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding, attaching it to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<VipCenterActivityBinding>inflate(inflater, com.soltavex.module.R.layout.lx_vipcenter_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return android.databinding.DataBindingUtil.<VipCenterActivityBinding>inflate(inflater, com.soltavex.module.R.layout.lx_vipcenter_activity, null, false, bindingComponent);
    }
    public static VipCenterActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipCenterActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view to this layout. The cast fails if the view was inflated
        // from a different layout.
        return (VipCenterActivityBinding)bind(bindingComponent, view, com.soltavex.module.R.layout.lx_vipcenter_activity);
    }
}
