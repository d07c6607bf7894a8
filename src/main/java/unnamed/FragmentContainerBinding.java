/*
 * Concrete data binding for a layout with one LinearLayout content area. The constructor maps a
 * two-slot view array, passes slot 1 to the abstract parent, keeps slot 0 (the root) itself and
 * marks the binding dirty. It accepts one variable, fgcontainerVM, and stores it without raising a
 * flag or requesting a rebind. executeBindings only clears the flags, so no view is written from
 * the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mibelia.frame.BR;
import com.mibelia.frame.R;
import com.mibelia.frame.base.FgContainerViewModel;

public class FragmentContainerBinding extends AbstractFragmentContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by this id, and slot 0 is the root view passed in.
        sViewsWithIds.put(R.id.base_fragment_container_content, 1);
    }

    @NonNull
    private final LinearLayout baseFragmentContainerContent;
    private long mDirtyFlags = -1;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.baseFragmentContainerContent = (LinearLayout) bindings[0];
        this.baseFragmentContainerContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag used, and hasPendingBindings stays true until executeBindings
            // resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable was not taken.
        if (BR.fgcontainerVM == variableId) {
            setFgcontainerVM((FgContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFgcontainerVM(@Nullable FgContainerViewModel FgcontainerVM) {
        this.fgcontainerVM = FgcontainerVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
