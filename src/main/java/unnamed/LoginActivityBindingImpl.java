/*
 * Links the login view model to two clickable views. Setting the view model sets bit 0 of
 * mDirtyFlags and asks for a rebind. executeBindings then passes wxLoginCommand to the click
 * adapter for the login panel and registerRuleCommand for the rule text. The view model's commands
 * are plain fields, not observables, so the only triggers are the setter and invalidateAll, and
 * onFieldChange never reports a change.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.soltavex.module.BR;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view the binding needs is found by its binding tag and none by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout loginPanel;
    @NonNull
    private final android.widget.TextView registerRuleText;

    public LoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the login panel at 1 and the rule text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginPanel = (android.widget.RelativeLayout) bindings[1];
        this.loginPanel.setTag(null);
        this.registerRuleText = (android.widget.TextView) bindings[2];
        this.registerRuleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings, so it refreshes both click
                // bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the login view model returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.lxLoginVM == variableId) {
            setLxLoginVM((com.soltavex.module.ui.viewmodel.LXLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxLoginVM(@Nullable com.soltavex.module.ui.viewmodel.LXLoginViewModel LxLoginVM) {
        this.lxLoginVM = LxLoginVM;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so replacing the view model, even with null,
            // rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lxLoginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is ignored.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter call during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltavex.module.ui.viewmodel.LXLoginViewModel lxLoginVM = this.lxLoginVM;
        BindingCommand lxLoginVMRegisterRuleCommand = null;
        BindingCommand lxLoginVMWxLoginCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both commands stay null and are still handed to the
                // adapter.
                if (lxLoginVM != null) {
                    // read lxLoginVM.wxLoginCommand
                    lxLoginVMWxLoginCommand = lxLoginVM.wxLoginCommand;
                    // read lxLoginVM.registerRuleCommand
                    lxLoginVMRegisterRuleCommand = lxLoginVM.registerRuleCommand;
                }
        }
        // Same mask as the read, so the views are set only when the commands were just read; each
        // call also passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.loginPanel, lxLoginVMWxLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.registerRuleText, lxLoginVMRegisterRuleCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lxLoginVM
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
