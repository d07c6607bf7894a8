/*
 * Binds the real-name form in both directions. executeBindings pushes the view model's name and ID
 * fields, their errors and the submit state into the views. Two inverse listeners push the user's
 * edits back into the same fields. The class keeps its own dirty flag: invalidateAll, a new view
 * model or a full change of any field it reads sets the flag, and executeBindings clears it before
 * rebinding every view. Each read goes through read, which registers the field under its slot.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.widget.PersonIdKeyboardView;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXRealNameViewModel;

/**
 * Binds lx_realname_activity: the name and ID inputs both ways, their errors, and the submit
 * button's state and tap. Any change of the view model or of a field it reads rebinds it all.
 */
public class LxRealNameBindingImpl extends LxRealNameBinding {

    /**
     * Maps views that have ids but no expressions to array slots 4 to 6, so mapBindings can find
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lx_realname_name, 4);
        sViewsWithIds.put(R.id.lx_realname_idcard, 5);
        sViewsWithIds.put(R.id.lx_realname_keyboard, 6);
    }

    @NonNull
    private final TextInputLayout nameLayout;
    @NonNull
    private final TextInputLayout idCardLayout;
    @NonNull
    private final TextView submitButton;
    /**
     * True while a rebind is pending, and it starts true. It is read and written only under the
     * lock on this.
     */
    private boolean dirty = true;

    // writes the edited text back into realNameVM.realName
    private final InverseBindingListener realNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits made before a view model is set are dropped.
            if (realNameVM != null) {
                // Setting the field makes the binding rebind. setText then sees the same text and
                // leaves the input alone, so edits do not loop.
                realNameVM.realName.set(TextViewBindingAdapter.getTextString(nameInput));
            }
        }
    };
    // writes the edited text back into realNameVM.idCard
    private final InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (realNameVM != null) {
                realNameVM.idCard.set(TextViewBindingAdapter.getTextString(idCardInput));
            }
        }
    };

    public LxRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 the input layouts, 3 the submit button, and 4 to 6
        // the id-mapped inputs and the keyboard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LxRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observe slots, matching the reads 0 to 4 in executeBindings. The keyboard and the
        // two inputs go to the base class, and this class reaches the inputs there as nameInput
        // and idCardInput.
        super(bindingComponent, root, 5, (PersonIdKeyboardView) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.idCardLayout = (TextInputLayout) bindings[2];
        this.idCardLayout.setTag(null);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        // The watchers are attached once here, and each text change runs the matching inverse
        // listener.
        TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, realNameWatcher);
        TextViewBindingAdapter.setTextWatcher(idCardInput, null, null, null, idCardWatcher);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag, so requestRebind runs outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the real-name view model variable is accepted; any other id returns false to show
        // it was not handled.
        if (BR.lxRealNameVM == variableId) {
            setLxRealNameVM((LXRealNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLxRealNameVM(@Nullable LXRealNameViewModel realNameVM) {
        // realNameVM is held by the base class, and the inverse listeners read it at each edit.
        this.realNameVM = realNameVM;
        // This tells observers of the binding about the new variable before everything is rebound.
        notifyPropertyChanged(BR.lxRealNameVM);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications, such as those ObservableField.set sends, mark the
        // binding dirty. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    private <T> T read(int localFieldId, ObservableField<T> field) {
        // Registering before reading means a later set on this field reaches onFieldChange. A null
        // field unregisters the slot and yields null.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, so a change arriving during this pass sets it again and
            // is not lost.
            dirty = false;
        }
        // Copied to a local so the whole pass uses one view model even if it is replaced
        // meanwhile.
        LXRealNameViewModel vm = this.realNameVM;
        TextViewBindingAdapter.setText(nameInput, vm == null ? null : read(0, vm.realName));
        TextViewBindingAdapter.setText(idCardInput, vm == null ? null : read(1, vm.idCard));
        TextInputBindingAdapter.setErrorHint(nameLayout, vm == null ? null : read(2, vm.nameError));
        TextInputBindingAdapter.setErrorHint(idCardLayout, vm == null ? null : read(3, vm.idCardError));
        // safeUnbox turns a null Boolean into false, so the button is disabled when there is no
        // view model or no value.
        submitButton.setEnabled(ViewDataBinding.safeUnbox(vm == null ? null : read(4, vm.submitEnabled)));
        // The command is not observed; a new command is picked up on the next pass.
        ClickBindingAdapter.onClickCommand(submitButton, vm == null ? null : vm.submitCommand, false);
    }
}
