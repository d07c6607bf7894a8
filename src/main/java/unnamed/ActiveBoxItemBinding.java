/*
 * Declares the binding for one active-box item layout: it holds the bound item view model and
 * offers static entry points that either inflate R.layout.lx_activebox_item or attach to a view
 * already inflated from it. Each overload without a DataBindingComponent delegates to the one with
 * it, passing DataBindingUtil.getDefaultComponent(). ActiveBoxItemBindingImpl implements the
 * abstract setter, storing the model and scheduling a rebind.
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

public abstract class ActiveBoxItemBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this, and the getter returns it as is, so it stays null
     * until a model is set.
     */
    @Bindable
    protected ActiveBoxItemViewModel lxActiveBoxItemVM;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActiveBoxItemBindingImpl passes 3.
     */
    protected ActiveBoxItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLxActiveBoxItemVM(@Nullable ActiveBoxItemViewModel LxActiveBoxItemVM);

    @Nullable
    public ActiveBoxItemViewModel getLxActiveBoxItemVM() {
        return lxActiveBoxItemVM;
    }

    @NonNull
    public static ActiveBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.<ActiveBoxItemBinding>inflate(inflater, R.layout.lx_activebox_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActiveBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return DataBindingUtil.<ActiveBoxItemBinding>inflate(inflater, R.layout.lx_activebox_item, null, false, bindingComponent);
    }

    public static ActiveBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveBoxItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActiveBoxItemBinding) bind(bindingComponent, view, R.layout.lx_activebox_item);
    }
}
