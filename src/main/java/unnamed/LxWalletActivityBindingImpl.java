/*
 * Concrete binding for the wallet screen: it shows the view model's coinsText in a TextView and
 * feeds billItems, with the model's itemBinding, to a linear RecyclerView through the binding
 * collection adapter. Changes are tracked as bits in mDirtyFlags: 0x1 for the bill list, 0x2 for
 * the coins text field, 0x4 for a new view model and 0x8 for a full invalidation. setLxWalletVM
 * and the observable callbacks set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose masks match.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXWalletViewModel;

public class LxWalletActivityBindingImpl extends LxWalletActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public LxWalletActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into an array indexed 0 to 2: root, text
        // and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LxWalletActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for billItems and 1 for coinsText, matching the ids passed
        // to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value. 0x8 falls
                // inside every mask in executeBindings, so the full pass still covers any bit this
                // drops.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.lxWalletVM == variableId) {
            setLxWalletVM((LXWalletViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxWalletVM(@Nullable LXWalletViewModel LxWalletVM) {
        this.mLxWalletVM = LxWalletVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lxWalletVM);
        // Only bit 0x4 is added here. It lies inside both 0xd and 0xe, so text and adapter are
        // rebound, but the layout manager, gated by 0x8 alone, is not set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from either handler makes the base class schedule a rebind; unknown slot
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLxWalletVMBillItems((ObservableList<WalletBillItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLxWalletVMCoinsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxWalletVMBillItems(ObservableList<WalletBillItemViewModel> LxWalletVMBillItems, int fieldId) {
        // Only BR._all sets the flag, so a change to a single property is not picked up here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxWalletVMCoinsText(ObservableField<String> LxWalletVMCoinsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lxWalletVMCoinsTextGet = null;
        ObservableList<WalletBillItemViewModel> lxWalletVMBillItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<WalletBillItemViewModel> lxWalletVMItemBinding = null;
        com.soltavex.module.ui.viewmodel.LXWalletViewModel lxWalletVM = mLxWalletVM;
        ObservableField<String> lxWalletVMCoinsText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a changed list, a new model or a full invalidation reloads
            // the list and its item binding.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (lxWalletVM != null) {
                        // read lxWalletVM.billItems
                        lxWalletVMBillItems = lxWalletVM.billItems;
                        // read lxWalletVM.itemBinding
                        lxWalletVMItemBinding = lxWalletVM.itemBinding;
                    }
                // Passing null when the model is null drops the listener on the old list, while a
                // new list gets its listener in slot 0.
                updateRegistration(0, lxWalletVMBillItems);
            }


            // 0xe is 0x2, 0x4 and 0x8, the same rule for the coins text; with no model or no field
            // the text is set to null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (lxWalletVM != null) {
                        // read lxWalletVM.coinsText
                        lxWalletVMCoinsText = lxWalletVM.coinsText;
                    }
                updateRegistration(1, lxWalletVMCoinsText);


                    if (lxWalletVMCoinsText != null) {
                        // read lxWalletVM.coinsText.get()
                        lxWalletVMCoinsTextGet = lxWalletVMCoinsText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lxWalletVMCoinsTextGet);
        }
        // Only a full invalidation, such as the one from the constructor, sets the linear layout
        // manager.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(lxWalletVMItemBinding), lxWalletVMBillItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
