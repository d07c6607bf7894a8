/*
 * Declares the abstract binding for the daily-task row layout lx_task_item_daily: it holds the
 * bindable TaskItemViewModel and offers static inflate and bind factories that defer to
 * DataBindingUtil. Overloads without a DataBindingComponent fill in the default component and
 * forward to the full forms.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavex.module.R;

/**
 * 每日任务
 */
public abstract class TaskItemDailyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TaskItemViewModel taskItemViewModel;

    /**
     * localFieldCount comes from the concrete subclass, which passes the number of observables it
     * registers.
     */
    protected TaskItemDailyBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public TaskItemViewModel getTaskItemViewModel() {
        return taskItemViewModel;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind; the getter above
     * only reads the stored field.
     */
    public abstract void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel);


    @NonNull
    public static TaskItemDailyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemDailyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps lx_task_item_daily to a subclass of this type; any
        // other mapping throws ClassCastException here.
        return (TaskItemDailyBinding) DataBindingUtil.inflate(inflater, R.layout.lx_task_item_daily, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TaskItemDailyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemDailyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated root stays detached and gets no layout
        // params from a parent.
        return (TaskItemDailyBinding) DataBindingUtil.inflate(inflater, R.layout.lx_task_item_daily, null, false, bindingComponent);
    }

    public static TaskItemDailyBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static TaskItemDailyBinding bind(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from lx_task_item_daily instead of inflating a new one.
        return (TaskItemDailyBinding) bind(bindingComponent, root, R.layout.lx_task_item_daily);
    }
}
