/*
 * Abstract data binding for a challenge-task row with one bindable TaskItemViewModel; the setter
 * is abstract, so a concrete subclass stores the value and rebinds the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 挑战任务（lx_task_item_challenge），与每日任务同样的一行
 */
public abstract class TaskItemChallengeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TaskItemViewModel taskItemViewModel;

    protected TaskItemChallengeBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns whatever the subclass last stored in the field, which is null if nothing stored it.
     */
    @Nullable
    public TaskItemViewModel getTaskItemViewModel() {
        return taskItemViewModel;
    }

    public abstract void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel);
}
