/*
 * Binds one summary page to an ActiveBoxViewModel, and day decides which fields are read for the
 * vitality text and the box list. The grid layout manager is set only on the first pass. Every
 * pass re-reads the vitality and the box list through observed slots 0 and 1, so changes to either
 * one rebind the page.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one summary page of the active tasks, lx_taskday_item or lx_taskweek_item: the period's
 * vitality and its boxes.
 */
public class ActiveSumItemBindingImpl extends ViewModelBinding<ActiveBoxViewModel> {

    private final boolean day;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    /**
     * @param day true for lx_taskday_item, which shows the day's values; false for the week's
     */
    public ActiveSumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, boolean day) {
        // mapBindings collects the three views (root layout, text and list) into an array, in the
        // index order read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null), day);
    }

    private ActiveSumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings, boolean day) {
        // 2 is the number of observed fields, matching slots 0 and 1 used in bind.
        super(bindingComponent, root, 2, BR.lxActiveSumItemVM);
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
    protected void bind(@Nullable ActiveBoxViewModel vm, boolean firstPass) {
        if (firstPass) {
            // The day page lays its boxes out in 4 columns and the week page in 2.
            BindingRecyclerViewAdapters.setLayoutManager(mboundView2, LayoutManagers.grid(day ? 4 : 2));
        }
        // Without a view model the vitality is null, and the concatenation below then shows "null"
        // after the label.
        String vitality = vm == null ? null : observe(0, day ? vm.dayVitality : vm.weekVitality);
        TextViewBindingAdapter.setText(mboundView1, (day ? "今日活力 " : "本周活力 ") + vitality);
        BindingRecyclerViewAdapters.setAdapter(mboundView2, BindingCollectionAdapters.toItemBinding(vm == null ? null : vm.itemBinding),
                vm == null ? null : observe(1, day ? vm.dayBoxItems : vm.weekBoxItems), null, null, null);
    }
}
