package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.soltavex.module.BR;

/**
 * Base of the hand-written bindings: one view model variable; any change of it or of an
 * observable the last pass read rebinds the whole layout.
 */
public abstract class ViewModelBinding<VM> extends ViewDataBinding {

    private final int variableId;
    @Nullable
    private VM viewModel;
    /**
     * This starts true, so the first pass binds even before a model is set.
     */
    private boolean dirty = true;
    /**
     * This is true only for the first executeBindings call after construction.
     */
    private boolean firstPass = true;

    protected ViewModelBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount, int variableId) {
        super(bindingComponent, root, localFieldCount);
        this.variableId = variableId;
    }

    /** Sets the views from the view model, null before one is set. */
    protected abstract void bind(@Nullable VM viewModel, boolean firstPass);

    /** Reads an observable field, watching it in the given slot. */
    protected <T> T observe(int localFieldId, @Nullable ObservableField<T> field) {
        // Registering a null field drops the old listener in that slot, and the value read is then
        // null.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    /** Watches an observable list in the given slot. */
    protected <T> ObservableList<T> observe(int localFieldId, @Nullable ObservableList<T> list) {
        updateRegistration(localFieldId, list);
        return list;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirty;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (this.variableId != variableId) {
            return false;
        }
        this.viewModel = (VM) variable;
        invalidateAll();
        notifyPropertyChanged(variableId);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change marks the layout dirty. A change to one named property is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken under the lock, but bind runs outside it. A field change during bind
        // sets dirty again for the next pass.
        boolean first;
        synchronized(this) {
            dirty = false;
            first = firstPass;
            firstPass = false;
        }
        bind(viewModel, first);
    }
}
