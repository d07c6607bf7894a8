/*
 * Binds the task section header: one TextView shows the title of the task bean held by the view
 * model's task field. Bits are 0x1 for a change in that field, 0x2 for a new view model and 0x4
 * for a full rebind. Because executeBindings tests mask 0x7 for both reading and writing, any
 * pending bit reloads the title and re-registers the task listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.bean.LXTaskItemBean;

public class TaskItemTitleBindingImpl extends TaskItemTitleBinding {

    /**
     * No included layouts or id table, so both views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    // dirty flag
    private long dirtyFlags = -1L;

    public TaskItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots for mapBindings; the super call below reserves one observable slot, id 0,
        // for the task field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private TaskItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        // assign views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, replacing any pending bits since mask 0x7 covers them
            // all.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result = true;

        if (BR.taskItemViewModel == variableId) {
            setTaskItemViewModel((TaskItemViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel) {
        this.taskItemViewModel = taskItemViewModel;
        synchronized (this) {
            // 0x2 marks a new model; the next pass re-reads task from it, or registers null when
            // the model is null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskItemViewModel);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only id 0, the task field, is ever registered; anything else returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTaskItemViewModelData((ObservableField<LXTaskItemBean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTaskItemViewModelData(final ObservableField<LXTaskItemBean> viewModelData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing under the lock lets a change during the write below schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // get variables
        final TaskItemViewModel taskItemViewModel = this.taskItemViewModel;

        // get references
        ObservableField<LXTaskItemBean> viewModelData = null;

        // get referenced fields
        LXTaskItemBean taskItemBeanModel = null;

        // get strings
        java.lang.String taskItemTitle = null;

        // read data
        if ((dirtyFlags & 0x7L) != 0L) {
            if (taskItemViewModel != null) {
                viewModelData = taskItemViewModel.task;
            }

            // Re-registering on every pass moves the listener to the current task field, or drops
            // it when there is none.
            updateRegistration(0, viewModelData);

            if (viewModelData != null) {
                taskItemBeanModel = viewModelData.get();
            }

            // A null model, task field or bean leaves the title null.
            if (taskItemBeanModel != null) {
                taskItemTitle = taskItemBeanModel.getTitle();
            }
        }

        // set data
        if ((dirtyFlags & 0x7L) != 0L) {
            // Since both blocks test 0x7, every pass with a pending bit writes the title, null
            // included.
            TextViewBindingAdapter.setText(titleView, taskItemTitle);
        }
    }
}
