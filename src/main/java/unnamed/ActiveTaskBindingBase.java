/*
 * Declares the binding for an active-task fragment layout: it exposes three views from that
 * layout, a MagicIndicator, a RecyclerView and a WrapContentHeightViewPager, plus the bound
 * LXActiveTaskViewModel. The subclass that maps the layout passes those views into the constructor
 * and implements the model setter. Static inflate and bind overloads either inflate
 * R.layout.lx_activetask_fragment or wrap a view already inflated from it; overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelia.frame.widget.WrapContentHeightViewPager;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActiveTaskBindingBase extends ViewDataBinding {
    /**
     * Only the subclass setter writes this; it is null until a model is set and the getter returns
     * it as is.
     */
    @Bindable
    protected LXActiveTaskViewModel lxActiveTaskVM;
    /**
     * The three view fields are final and set once in the constructor, so callers can use them
     * right after inflate or bind without a view lookup.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActiveTaskBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, RecyclerView recyclerView, WrapContentHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    /**
     * The implementation decides how the new model reaches the views; this base only stores the
     * field read by the getter.
     */
    public abstract void setLxActiveTaskVM(@Nullable LXActiveTaskViewModel lxActiveTaskVM);

    @Nullable
    public LXActiveTaskViewModel getLxActiveTaskVM() {
        return lxActiveTaskVM;
    }

    @NonNull
    public static ActiveTaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveTaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return DataBindingUtil.<ActiveTaskBindingBase>inflate(inflater, R.layout.lx_activetask_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActiveTaskBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveTaskBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied.
        return DataBindingUtil.<ActiveTaskBindingBase>inflate(inflater, R.layout.lx_activetask_fragment, null, false, bindingComponent);
    }

    public static ActiveTaskBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveTaskBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ActiveTaskBindingBase) bind(bindingComponent, view, R.layout.lx_activetask_fragment);
    }
}
