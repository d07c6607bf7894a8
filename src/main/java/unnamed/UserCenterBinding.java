package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.soltavex.module.ui.viewmodel.LXUserCenterViewModel;

/**
 * Binding for layout lx_usercenter_fragment; the generated subclass holds the views and the
 * rebind logic, this type holds only the bound view model.
 */
public abstract class UserCenterBinding extends ViewDataBinding {
    /**
     * This is written by the subclass's setLxUserCenterVM and is null until a model is set.
     */
    @Bindable
    protected LXUserCenterViewModel mLxUserCenterVM;

    protected UserCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must assign mLxUserCenterVM, because getLxUserCenterVM returns only that
     * field.
     */
    public abstract void setLxUserCenterVM(@Nullable LXUserCenterViewModel lxUserCenterVM);

    @Nullable
    public LXUserCenterViewModel getLxUserCenterVM() {
        return mLxUserCenterVM;
    }
}
