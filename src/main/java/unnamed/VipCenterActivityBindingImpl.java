/*
 * Binds a VIP center view model to the toolbar, three text views and an action button, and passes
 * the id-located banner and indicator up to the base class. Six observable fields each own one
 * dirty bit and one listener slot; setting the model sets bit 6, and a full invalidation sets bit
 * 7. The change callbacks only set bits. executeBindings then rereads the fields whose masks
 * intersect the snapshot and writes only the matching views. The action button gets text, enabled
 * state and a click command under three separate masks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibelia.frame.widget.BaseToolBar;
import com.soltavex.module.BR;
import com.stx.xhb.xbanner.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VipCenterActivityBindingImpl extends VipCenterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner and indicator have ids but no binding expressions. These entries tell
        // mapBindings to place them at array slots 6 and 7, after the six tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltavex.module.R.id.lx_vipcenter_banner, 6);
        sViewsWithIds.put(com.soltavex.module.R.id.lx_vipcenter_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final com.mibelia.frame.widget.BaseToolBar toolBar;
    @NonNull
    private final android.widget.TextView txtLevelName;
    @NonNull
    private final android.widget.TextView txtLevelHint;
    @NonNull
    private final android.widget.TextView btnAction;
    @NonNull
    private final android.widget.TextView txtBottomHint;

    /**
     * Eight slots means six tagged views plus the two id-mapped views registered in sViewsWithIds.
     */
    public VipCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of listener slots, which matches cases 0 to 5
     * in onFieldChange. Slots 6 and 7 of the array go to the base class fields rather than to
     * local ones.
     */
    private VipCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (XBanner) bindings[6], (MagicIndicator) bindings[7]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.toolBar = (BaseToolBar) bindings[1];
        this.toolBar.setTag(null);
        this.txtLevelName = (TextView) bindings[2];
        this.txtLevelName.setTag(null);
        this.txtLevelHint = (TextView) bindings[3];
        this.txtLevelHint.setTag(null);
        this.btnAction = (TextView) bindings[4];
        this.btnAction.setTag(null);
        this.txtBottomHint = (TextView) bindings[5];
        this.txtBottomHint.setTag(null);
        setRootTag(root);
        // This replaces the -1 field initializer with 0x80. Every mask includes bit 7, so the
        // first pass binds all views.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than OR-ed. Bit 7 alone selects every read and write block, so
     * the cleared field bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The lock matches the writers, so a bit set on another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only lxVipcenterVM is known, and any other id returns false. A non-matching object type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.lxVipcenterVM == variableId) {
                setLxVipcenterVM((com.soltavex.module.ui.viewmodel.LXVipCenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLxVipcenterVM(@Nullable com.soltavex.module.ui.viewmodel.LXVipCenterViewModel LxVipcenterVM) {
        this.mLxVipcenterVM = LxVipcenterVM;
        synchronized(this) {
            // Bit 6 (0x40) is in every mask (0xc0 and above), so a new or null model rereads all
            // six fields and moves every listener slot to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.lxVipcenterVM);
        super.requestRebind();
    }

    /**
     * Slot n here is the slot given to updateRegistration, and it always maps to flag bit n. A
     * slot outside 0 to 5 is never registered and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLxVipcenterVMEffectText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLxVipcenterVMLevelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLxVipcenterVMMenuClickListener((android.databinding.ObservableField<android.support.v7.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 3 :
                return onChangeLxVipcenterVMChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLxVipcenterVMCoinsHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLxVipcenterVMStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMEffectText(android.databinding.ObservableField<java.lang.String> LxVipcenterVMEffectText, int fieldId) {
        // The handlers below mark their bit only for BR._all. Other fieldId values return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMLevelDescription(android.databinding.ObservableField<java.lang.String> LxVipcenterVMLevelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMMenuClickListener(android.databinding.ObservableField<android.support.v7.widget.Toolbar.OnMenuItemClickListener> LxVipcenterVMMenuClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> LxVipcenterVMChangeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMCoinsHint(android.databinding.ObservableField<java.lang.String> LxVipcenterVMCoinsHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxVipcenterVMStatusText(android.databinding.ObservableField<java.lang.String> LxVipcenterVMStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask, reads only what intersects it, and then writes the matching
     * views. Skipped reads keep their defaults, but the write that would use them is skipped by
     * the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lxVipcenterVMEffectTextGet = null;
        java.lang.String lxVipcenterVMStatusTextGet = null;
        android.databinding.ObservableField<java.lang.String> lxVipcenterVMCoinsHint = null;
        // A null model leaves every read value null, and changeEnabled stays false.
        com.soltavex.module.ui.viewmodel.LXVipCenterViewModel lxVipcenterVM = mLxVipcenterVM;
        android.databinding.ObservableField<java.lang.Boolean> lxVipcenterVMChangeEnabled = null;
        android.databinding.ObservableField<java.lang.String> lxVipcenterVMEffectText = null;
        android.databinding.ObservableField<java.lang.String> lxVipcenterVMStatusText = null;
        boolean lxVipcenterVMChangeEnabledGet = false;
        java.lang.String lxVipcenterVMLevelDescriptionGet = null;
        android.support.v7.widget.Toolbar.OnMenuItemClickListener lxVipcenterVMMenuClickListenerGet = null;
        android.databinding.ObservableField<java.lang.String> lxVipcenterVMLevelDescription = null;
        BindingCommand lxVipcenterVMChangeCommand = null;
        java.lang.String lxVipcenterVMCoinsHintGet = null;
        android.databinding.ObservableField<android.support.v7.widget.Toolbar.OnMenuItemClickListener> lxVipcenterVMMenuClickListener = null;

        // 0xff covers all eight flag bits, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is the field's own bit plus 0xc0 (model and full invalidation). For
            // example, effectText is 0x1 and uses 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.effectText
                        lxVipcenterVMEffectText = lxVipcenterVM.effectText;
                    }
                    // Registering a null field still clears slot 0, so an old model's effectText
                    // stops triggering rebinds.
                    updateRegistration(0, lxVipcenterVMEffectText);


                    if (lxVipcenterVMEffectText != null) {
                        // read lxVipcenterVM.effectText.get()
                        lxVipcenterVMEffectTextGet = lxVipcenterVMEffectText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.levelDescription
                        lxVipcenterVMLevelDescription = lxVipcenterVM.levelDescription;
                    }
                    updateRegistration(1, lxVipcenterVMLevelDescription);


                    if (lxVipcenterVMLevelDescription != null) {
                        // read lxVipcenterVM.levelDescription.get()
                        lxVipcenterVMLevelDescriptionGet = lxVipcenterVMLevelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.menuClickListener
                        lxVipcenterVMMenuClickListener = lxVipcenterVM.menuClickListener;
                    }
                    updateRegistration(2, lxVipcenterVMMenuClickListener);


                    if (lxVipcenterVMMenuClickListener != null) {
                        // read lxVipcenterVM.menuClickListener.get()
                        lxVipcenterVMMenuClickListenerGet = lxVipcenterVMMenuClickListener.get();
                    }
            }
            // The button is enabled only when changeEnabled holds true. A missing model or field
            // gives false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.changeEnabled
                        lxVipcenterVMChangeEnabled = lxVipcenterVM.changeEnabled;
                    }
                    updateRegistration(3, lxVipcenterVMChangeEnabled);


                    if (lxVipcenterVMChangeEnabled != null) {
                        // read lxVipcenterVM.changeEnabled.get(), a null value counts as false
                        lxVipcenterVMChangeEnabledGet = ViewDataBinding.safeUnbox(lxVipcenterVMChangeEnabled.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.coinsHint
                        lxVipcenterVMCoinsHint = lxVipcenterVM.coinsHint;
                    }
                    updateRegistration(4, lxVipcenterVMCoinsHint);


                    if (lxVipcenterVMCoinsHint != null) {
                        // read lxVipcenterVM.coinsHint.get()
                        lxVipcenterVMCoinsHintGet = lxVipcenterVMCoinsHint.get();
                    }
            }
            // changeCommand has no listener slot and is read only under 0xc0. Replacing it on the
            // same model is not seen until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.changeCommand
                        lxVipcenterVMChangeCommand = lxVipcenterVM.changeCommand;
                    }


            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (lxVipcenterVM != null) {
                        // read lxVipcenterVM.statusText
                        lxVipcenterVMStatusText = lxVipcenterVM.statusText;
                    }
                    updateRegistration(5, lxVipcenterVMStatusText);


                    if (lxVipcenterVMStatusText != null) {
                        // read lxVipcenterVM.statusText.get()
                        lxVipcenterVMStatusTextGet = lxVipcenterVMStatusText.get();
                    }
            }
        }
        // The toolbar gets the listener through FocusBindingAdapter, and it is rebound only when that
        // field or the model changes.
        if ((dirtyFlags & 0xc4L) != 0) {
            FocusBindingAdapter.onFocusChangeCommand(this.toolBar, lxVipcenterVMMenuClickListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.txtLevelName, lxVipcenterVMLevelDescriptionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.txtLevelHint, lxVipcenterVMCoinsHintGet);
        }
        // Example: a statusText change sets 0x20. 0x20 and 0xe0 intersect, so the button's text is
        // rewritten, but 0x20 and 0xc8 do not, so its enabled state and command stay as they were.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, lxVipcenterVMStatusTextGet);
        }
        // changeEnabled (0x8) drives setEnabled on its own. A null model or a null value passes
        // false and disables the button.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.btnAction.setEnabled(lxVipcenterVMChangeEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.btnAction, lxVipcenterVMChangeCommand, false);
        }
        // Bottom hint text follows effectText (0x1) together with the model and full-invalidation
        // bits.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.txtBottomHint, lxVipcenterVMEffectTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lxVipcenterVM.effectText
        flag 1 (0x2L): lxVipcenterVM.levelDescription
        flag 2 (0x4L): lxVipcenterVM.menuClickListener
        flag 3 (0x8L): lxVipcenterVM.changeEnabled
        flag 4 (0x10L): lxVipcenterVM.coinsHint
        flag 5 (0x20L): lxVipcenterVM.statusText
        flag 6 (0x40L): lxVipcenterVM
        flag 7 (0x80L): null
    flag mapping end*/
}
