/*
 * Concrete binding for a daily bill row: three TextViews show the title, date and signed amount
 * read from the item view model's bill field. mDirtyFlags uses 0x1 for a change of the bill field,
 * 0x2 for a new view model and 0x4 for a full invalidation. Every view update checks the combined
 * mask 0x7, so any bit rebinds all three texts. setLxWalletItemVM and the bill field's callback
 * set bits and request a rebind. executeBindings then takes and clears the flags under the lock
 * and pushes the values to the views.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;

public class LxWalletDayItemBindingImpl extends LxWalletDayItemBinding  {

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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LxWalletDayItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root LinearLayout and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LxWalletDayItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the bill field, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass runs with only 0x4 set, which
                // still falls inside 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.lxWalletItemVM == variableId) {
            setLxWalletItemVM((WalletBillItemViewModel) variable);
        }
        else {
            // Ids other than BR.lxWalletItemVM are reported as unset and ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxWalletItemVM(@Nullable WalletBillItemViewModel LxWalletItemVM) {
        this.mLxWalletItemVM = LxWalletItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lxWalletItemVM);
        // Bit 0x2 lies in the 0x7 mask that gates every read, so the next pass reloads all texts.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLxWalletItemVMBill((ObservableField<com.soltavex.module.bean.LXWalletBillItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxWalletItemVMBill(ObservableField<com.soltavex.module.bean.LXWalletBillItemBean> LxWalletItemVMBill, int fieldId) {
        // Only a BR._all notification from set() on data marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        WalletBillItemViewModel lxWalletItemVM = mLxWalletItemVM;
        ObservableField<com.soltavex.module.bean.LXWalletBillItemBean> lxWalletItemVMBill = null;
        com.soltavex.module.bean.LXWalletBillItemBean lxWalletItemVMBillGet = null;
        java.lang.String lxWalletItemVMBillGetTitle = null;
        java.lang.String lxWalletItemVMBillGetDate = null;
        double lxWalletItemVMBillGetValue = 0;
        boolean lxWalletItemVMBillGetValueInt0 = false;
        java.lang.String lxWalletItemVMBillGetValueText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (lxWalletItemVM != null) {
                    // read lxWalletItemVM.bill
                    lxWalletItemVMBill = lxWalletItemVM.bill;
                }
            // Re-registering slot 0 moves the listener to the current bill field, or removes it
            // when the model is null.
            updateRegistration(0, lxWalletItemVMBill);


                if (lxWalletItemVMBill != null) {
                    // read lxWalletItemVM.bill.get()
                    lxWalletItemVMBillGet = lxWalletItemVMBill.get();
                }


                // With no bill, the title and date stay null and the amount stays 0.
                if (lxWalletItemVMBillGet != null) {
                    // read lxWalletItemVM.bill.get().value
                    lxWalletItemVMBillGetValue = lxWalletItemVMBillGet.getValue();
                    // read lxWalletItemVM.bill.get().date
                    lxWalletItemVMBillGetDate = lxWalletItemVMBillGet.getDate();
                    // read lxWalletItemVM.bill.get().title
                    lxWalletItemVMBillGetTitle = lxWalletItemVMBillGet.getTitle();
                }


                // read lxWalletItemVM.bill.get().value > 0
                lxWalletItemVMBillGetValueInt0 = (lxWalletItemVMBillGetValue) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(lxWalletItemVMBillGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // positive amounts get a leading plus sign
                lxWalletItemVMBillGetValueText = ((lxWalletItemVMBillGetValueInt0) ? ("+") : ("")) + (lxWalletItemVMBillGetValue);
        }
        // All three texts are set together. Amount examples: 12.5 shows as +12.5 and -3.0 as -3.0.
        // A zero value or a missing bill shows 0.0, because the double 0 fails the > 0 check and
        // prints without a sign.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lxWalletItemVMBillGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lxWalletItemVMBillGetDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lxWalletItemVMBillGetValueText);
        }
    }
}
