/*
 * Keeps the active-task screen's views in step with one LXActiveTaskViewModel: a swipe-refresh
 * layout, a clickable title, a task RecyclerView and a paged ViewPager with a tab indicator. Two
 * things OR a bit into mDirtyFlags and request a rebind: setting the view model, and a change in
 * one of its three observed fields. executeBindings later takes and clears those bits under the
 * object lock. It reads only the view-model members behind the set bits, re-registers the
 * observables in their slots and pushes the values to the views. The constructor's invalidateAll
 * call makes the first pass a full one.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;

/**
 * Binds the active-task layout to one LXActiveTaskViewModel. Bits of mDirtyFlags: 0x1
 * isLoading, 0x2 taskItems, 0x4 sumPages, 0x8 the view model itself, 0x10 full invalidation.
 */
public class ActiveTaskBindingImpl extends ActiveTaskBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id at index 5 of the bindings array, and the
        // constructor passes it on as the tab indicator. Index 5 must stay below the array length
        // of 6 given to mapBindings.
        sViewsWithIds.put(R.id.lx_activetask_tab, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Starts with every bit set, so any check made before the constructor finishes sees pending
     * work. invalidateAll then replaces it with the full-invalidation bit alone.
     */
    private long mDirtyFlags = -1L;

    public ActiveTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, and every index read in the private constructor
        // must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiveTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching slots 0 to 2 used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.mibelia.frame.widget.WrapContentHeightViewPager) bindings[3]
            );
        // Tags are cleared once the views have been mapped, since mapBindings used them to locate
        // these views.
        this.recyclerView.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Schedules the first binding pass with bit 0x10 set, which makes every branch of
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes it, so the pass rebinds every view and also sets the
                // layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is recognised; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.lxActiveTaskVM == variableId) {
            setLxActiveTaskVM((LXActiveTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxActiveTaskVM(@Nullable LXActiveTaskViewModel lxActiveTaskVM) {
        this.lxActiveTaskVM = lxActiveTaskVM;
        synchronized(this) {
            // Bit 0x8 is part of every view-model mask (0x1c, 0x19, 0x18, 0x1a). A new view model
            // therefore rereads all members, re-registers all three slots and rebinds every view
            // except the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lxActiveTaskVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings: 0
        // isLoading, 1 taskItems, 2 sumPages.
        switch (localFieldId) {
            case 0 :
                return onChangeLxActiveTaskVMIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLxActiveTaskVMTaskItems((ObservableList<TaskItemViewModel>) object, fieldId);
            case 2 :
                return onChangeLxActiveTaskVMSumPages((ObservableList<ActiveBoxViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxActiveTaskVMIsLoading(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. Any other property id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x1a, so a task-list change rebinds the RecyclerView and
     * leaves the pager and refresh views alone.
     */
    private boolean onChangeLxActiveTaskVMTaskItems(ObservableList<TaskItemViewModel> ObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside mask 0x1c, so a page-list change touches only the ViewPager.
     */
    private boolean onChangeLxActiveTaskVMSumPages(ObservableList<ActiveBoxViewModel> ObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step matters for changes that arrive
            // while the views are being updated. They set fresh bits and request another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<ActiveBoxViewModel> lxActiveTaskVMSumPageAdapter = null;
        android.databinding.ObservableList<TaskItemViewModel> lxActiveTaskVMTaskItems = null;
        // The view model is read once, and everything below uses this local copy. A setter call
        // during the pass therefore takes effect only on the next pass.
        com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel lxActiveTaskVM = this.lxActiveTaskVM;
        android.databinding.ObservableList<ActiveBoxViewModel> lxActiveTaskVMSumPages = null;
        boolean lxActiveTaskVMIsLoadingGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<TaskItemViewModel> lxActiveTaskVMTaskItemBinding = null;
        BindingCommand lxActiveTaskVMRuleCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ActiveBoxViewModel> lxActiveTaskVMSumPageItemBinding = null;
        android.databinding.ObservableField<java.lang.Boolean> lxActiveTaskVMIsLoading = null;
        BindingCommand lxActiveTaskVMRefreshCommand = null;

        // 0x1f is the union of all five bits; with none of them set, no view-model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // sumPageAdapter and sumPageItemBinding are not observed themselves. They are
                // reread only when sumPages changes, the view model is replaced, or all bindings
                // are invalidated.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read lxActiveTaskVM.sumPageAdapter
                        lxActiveTaskVMSumPageAdapter = ((lxActiveTaskVM != null) ? lxActiveTaskVM.sumPageAdapter : null);
                        // read lxActiveTaskVM.sumPages
                        lxActiveTaskVMSumPages = ((lxActiveTaskVM != null) ? lxActiveTaskVM.sumPages : null);
                        // read lxActiveTaskVM.sumPageItemBinding
                        lxActiveTaskVMSumPageItemBinding = ((lxActiveTaskVM != null) ? lxActiveTaskVM.sumPageItemBinding : null);
                        // Registering in slot 2 moves the listener to the current list. When the
                        // view model is null, null is registered, which drops the listener on the
                        // earlier list.
                        updateRegistration(2, lxActiveTaskVMSumPages);
                }
                // Worked case: a change to isLoading alone gives flags 0x1. Then 0x1 & 0x1c is 0
                // and 0x1 & 0x1a is 0, so only this block and the refresh-state update at the end
                // run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (lxActiveTaskVM != null) {
                                // read lxActiveTaskVM.isLoading
                                lxActiveTaskVMIsLoading = lxActiveTaskVM.isLoading;
                        }
                        updateRegistration(0, lxActiveTaskVMIsLoading);

                        // safeUnbox turns a null Boolean into false, so a null view model, field
                        // or value leaves the refresh indicator off.
                        if (lxActiveTaskVMIsLoading != null) {
                                // read lxActiveTaskVM.isLoading.get()
                                lxActiveTaskVMIsLoadingGet = ViewDataBinding.safeUnbox(lxActiveTaskVMIsLoading.get());
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        // With a null view model both commands stay null, and they are still
                        // passed to the click and refresh adapters below.
                        if (lxActiveTaskVM != null) {
                                // read lxActiveTaskVM.ruleCommand
                                lxActiveTaskVMRuleCommand = lxActiveTaskVM.ruleCommand;
                                // read lxActiveTaskVM.refreshCommand
                                lxActiveTaskVMRefreshCommand = lxActiveTaskVM.refreshCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (lxActiveTaskVM != null) {
                                // read lxActiveTaskVM.taskItems
                                lxActiveTaskVMTaskItems = lxActiveTaskVM.taskItems;
                                // read lxActiveTaskVM.taskItemBinding
                                lxActiveTaskVMTaskItemBinding = lxActiveTaskVM.taskItemBinding;
                        }
                        // Slot 1 follows the current taskItems list; with no view model, null is
                        // registered and the previous list stops being observed.
                        updateRegistration(1, lxActiveTaskVMTaskItems);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation, since the linear layout manager does not depend on
            // the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rebound whenever the list or the view model changes, with the item binding wrapped
            // by toItemBinding. No custom adapter, item ids or view holder factory is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(lxActiveTaskVMTaskItemBinding), lxActiveTaskVMTaskItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Unlike the RecyclerView, the pager is given the view model's own sumPageAdapter,
            // which may be null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(lxActiveTaskVMSumPageItemBinding), lxActiveTaskVMSumPages, lxActiveTaskVMSumPageAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)(null));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title acts as the trigger for ruleCommand; the false argument is passed through
            // to ClickBindingAdapter unchanged.
            ClickBindingAdapter.onClickCommand(this.titleText, lxActiveTaskVMRuleCommand, false);
            RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, lxActiveTaskVMRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When both groups are dirty, as on the first full pass, the refresh command is bound
            // before the refreshing state is applied.
            RefreshBindingAdapter.isRefreshing(this.refreshLayout, lxActiveTaskVMIsLoadingGet);
        }
    }
}
