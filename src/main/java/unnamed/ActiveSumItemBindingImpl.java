package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;

/**
 * Binds one summary page of the active tasks, lx_taskday_item or lx_taskweek_item: the period's
 * vitality and its boxes. Bits: 0x1 vitality, 0x2 boxes, 0x4 the view model, 0x8 full refresh.
 */
public class ActiveSumItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final boolean day;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @Nullable
    private ActiveBoxViewModel mLxActiveSumItemVM;
    private long mDirtyFlags = -1L;

    /**
     * @param day true for lx_taskday_item, which shows the day's values; false for the week's
     */
    public ActiveSumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, boolean day) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds), day);
    }

    private ActiveSumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings, boolean day) {
        super(bindingComponent, root, 2);
        this.day = day;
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.lxActiveSumItemVM == variableId) {
            this.mLxActiveSumItemVM = (ActiveBoxViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.lxActiveSumItemVM);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vitality text, slot 1 the box list; only a whole-object change counts.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
            mDirtyFlags = 0;
        }
        ActiveBoxViewModel lxActiveSumItemVM = mLxActiveSumItemVM;
        ObservableField<String> vitality = null;
        String vitalityText = null;
        ObservableList<ActiveBoxItemViewModel> boxItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ActiveBoxItemViewModel> itemBinding = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (lxActiveSumItemVM != null) {
                // read lxActiveSumItemVM.dayVitality or weekVitality
                vitality = day ? lxActiveSumItemVM.dayVitality : lxActiveSumItemVM.weekVitality;
            }
            updateRegistration(0, vitality);
            // read ("今日活力" or "本周活力") + vitality.get()
            vitalityText = (day ? "今日活力 " : "本周活力 ") + (vitality != null ? vitality.get() : "");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (lxActiveSumItemVM != null) {
                // read lxActiveSumItemVM.dayBoxItems or weekBoxItems, and itemBinding
                boxItems = day ? lxActiveSumItemVM.dayBoxItems : lxActiveSumItemVM.weekBoxItems;
                itemBinding = lxActiveSumItemVM.itemBinding;
            }
            updateRegistration(1, boxItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vitalityText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(day ? 4 : 2));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), boxItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
