/*
 * Concrete binding for a monthly bill row: one TextView shows the bill's month, and a second shows
 * one line joining the fixed labels 收入 and 支出 with the bill's monthIncome and monthPay. Dirty bits
 * follow the day row: 0x1 when the observed bill field fires, 0x2 when a new view model is set and
 * 0x4 on full invalidation, all tested together through 0x7. executeBindings takes and clears the
 * bits under the lock and registers the current bill field in slot 0. It then reads the bean once
 * and sets both texts in the same pass.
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

public class LxWalletMonthItemBindingImpl extends LxWalletMonthItemBinding  {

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

    public LxWalletMonthItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views, indexed 0 to 2 in the array: root LinearLayout, month TextView and
        // summary TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LxWalletMonthItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, for the bill field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 is inside 0x7, so this one bit forces a
                // complete pass over both texts.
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
            // Any other id leaves the model unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxWalletItemVM(@Nullable WalletBillItemViewModel LxWalletItemVM) {
        this.mLxWalletItemVM = LxWalletItemVM;
        synchronized(this) {
            // 0x2 also lies inside 0x7; notifyPropertyChanged then tells observers of this binding
            // about BR.lxWalletItemVM.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lxWalletItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLxWalletItemVMBill((ObservableField<com.soltavex.module.bean.LXWalletBillItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxWalletItemVMBill(ObservableField<com.soltavex.module.bean.LXWalletBillItemBean> LxWalletItemVMBill, int fieldId) {
        // Only BR._all, as sent by a set() on data, counts as a change.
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
            // Clearing under the same lock that the setters use means bits set during this pass
            // wait for the next one.
            mDirtyFlags = 0;
        }
        WalletBillItemViewModel lxWalletItemVM = mLxWalletItemVM;
        ObservableField<com.soltavex.module.bean.LXWalletBillItemBean> lxWalletItemVMBill = null;
        java.lang.String lxWalletItemVMBillMonth = null;
        com.soltavex.module.bean.LXWalletBillItemBean lxWalletItemVMBillGet = null;
        java.lang.String lxWalletItemVMBillMonthPay = null;
        java.lang.String lxWalletItemVMBillGetMonthIncome = null;
        java.lang.String javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangString = null;
        java.lang.String javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangStringLxWalletItemVMBillGetMonthPay = null;
        java.lang.String javaLangStringLxWalletItemVMBillGetMonthIncome = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (lxWalletItemVM != null) {
                    // read lxWalletItemVM.bill
                    lxWalletItemVMBill = lxWalletItemVM.bill;
                }
            // Re-registration in slot 0 follows whichever bill field the current model holds, and
            // drops the listener when there is no model.
            updateRegistration(0, lxWalletItemVMBill);


                if (lxWalletItemVMBill != null) {
                    // read lxWalletItemVM.bill.get()
                    lxWalletItemVMBillGet = lxWalletItemVMBill.get();
                }


                // A null bill leaves month, monthIncome and monthPay null.
                if (lxWalletItemVMBillGet != null) {
                    // read lxWalletItemVM.bill.get().month
                    lxWalletItemVMBillMonth = lxWalletItemVMBillGet.getMonth();
                    // read lxWalletItemVM.bill.get().monthPay
                    lxWalletItemVMBillMonthPay = lxWalletItemVMBillGet.getMonthPay();
                    // read lxWalletItemVM.bill.get().monthIncome
                    lxWalletItemVMBillGetMonthIncome = lxWalletItemVMBillGet.getMonthIncome();
                }


                // read ("收入") + (lxWalletItemVM.bill.get().monthIncome)
                javaLangStringLxWalletItemVMBillGetMonthIncome = ("收入") + (lxWalletItemVMBillGetMonthIncome);


                // read ("收入" + lxWalletItemVM.bill.get().monthIncome) + (" 支出")
                javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangString = (javaLangStringLxWalletItemVMBillGetMonthIncome) + (" 支出");


                // read (("收入" + lxWalletItemVM.bill.get().monthIncome) + (" 支出")) + (lxWalletItemVM.bill.get().monthPay)
                javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangStringLxWalletItemVMBillGetMonthPay = (javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangString) + (lxWalletItemVMBillMonthPay);
        }
        // Summary example: monthIncome 200 and monthPay 50 give 收入200 支出50. With a null bill,
        // string concatenation yields 收入null 支出null, while the month text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lxWalletItemVMBillMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringLxWalletItemVMBillGetMonthIncomeJavaLangStringLxWalletItemVMBillGetMonthPay);
        }
    }
}
