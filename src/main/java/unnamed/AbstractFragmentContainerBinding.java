/*
 * Base binding for a fragment-hosting layout. It exposes the LinearLayout content as a final field
 * and keeps the bound FgContainerViewModel in a protected field for subclasses, which implement
 * setFgcontainerVM.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.mibelia.frame.base.FgContainerViewModel;

/**
 * Binding for layout base_fragment_container: the content view that holds the fragment, and the
 * bound view model.
 */
public abstract class AbstractFragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    @Bindable
    protected FgContainerViewModel fgcontainerVM;

    protected AbstractFragmentContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

    public abstract void setFgcontainerVM(@Nullable FgContainerViewModel fgcontainerVM);
}
