/*
 * Declares the abstract binding for the real-name layout, R.layout.lx_realname_activity, holding
 * its ID keyboard view, name input and ID-card input plus a bindable LXRealNameViewModel. The
 * static inflate and bind overloads hand the work to DataBindingUtil, using the default
 * DataBindingComponent when none is given, and a concrete subclass stores the view model through
 * setLxRealNameVM.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelia.frame.widget.PersonIdKeyboardView;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXRealNameViewModel;

public abstract class LxRealNameBinding extends ViewDataBinding {
    @NonNull
    public final PersonIdKeyboardView idKeyboard;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText idCardInput;

    @Bindable
    protected LXRealNameViewModel realNameVM;

    /**
     * The int is passed unchanged to ViewDataBinding; the first input becomes nameInput and the
     * second becomes idCardInput.
     */
    protected LxRealNameBinding(DataBindingComponent dataBindingComponent, View view, int i,
                                PersonIdKeyboardView personIdKeyboardView,
                                TextInputEditText textInputEditText,
                                TextInputEditText textInputEditText1) {
        super(dataBindingComponent, view, i);
        this.idKeyboard = personIdKeyboardView;
        this.nameInput = textInputEditText;
        this.idCardInput = textInputEditText1;
    }

    @Nullable public LXRealNameViewModel getLxRealNameVM() { return realNameVM; }
    @NonNull public static LxRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) { return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @NonNull public static LxRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent component) { return DataBindingUtil.inflate(layoutInflater, R.layout.lx_realname_activity, viewGroup, attachToRoot, component); }
    @NonNull public static LxRealNameBinding inflate(@NonNull LayoutInflater layoutInflater) { return inflate(layoutInflater, DataBindingUtil.getDefaultComponent()); }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view.
     */
    @NonNull public static LxRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent component) { return DataBindingUtil.inflate(layoutInflater, R.layout.lx_realname_activity, null, false, component); }
    public static LxRealNameBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
    /**
     * Binds an already inflated root view against the real-name layout and returns the result as
     * this binding type.
     */
    public static LxRealNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) { return (LxRealNameBinding) bind(component, view, R.layout.lx_realname_activity); }
    public abstract void setLxRealNameVM(@Nullable LXRealNameViewModel realNameVM);
}
