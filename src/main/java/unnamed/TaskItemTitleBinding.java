/*
 * Declares the abstract binding for the task section header layout lx_task_item_title, holding the
 * bindable TaskItemViewModel and providing static inflate and bind factories over DataBindingUtil.
 * Every short overload supplies DataBindingUtil.getDefaultComponent() and forwards to the full
 * form.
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
 * 任务头标题
 */
public abstract class TaskItemTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TaskItemViewModel taskItemViewModel;

    /**
     * The concrete subclass supplies how many observable fields it registers.
     */
    protected TaskItemTitleBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public TaskItemViewModel getTaskItemViewModel() {
        return taskItemViewModel;
    }

    /**
     * Implementations own the dirty marking and rebind request; getTaskItemViewModel only returns
     * what they stored.
     */
    public abstract void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel);


    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil resolving lx_task_item_title to a subclass of this
        // type, otherwise ClassCastException is thrown.
        return (TaskItemTitleBinding) DataBindingUtil.inflate(inflater, R.layout.lx_task_item_title, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the new root is returned unattached to any
        // view group.
        return (TaskItemTitleBinding) DataBindingUtil.inflate(inflater, R.layout.lx_task_item_title, null, false, bindingComponent);
    }

    public static TaskItemTitleBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static TaskItemTitleBinding bind(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Binds an existing view hierarchy inflated from lx_task_item_title rather than inflating
        // one.
        return (TaskItemTitleBinding) bind(bindingComponent, root, R.layout.lx_task_item_title);
    }
}
