/*
 * Declares the typed binding for the login layout. It holds the bindable login view model, leaves
 * the setter to a concrete subclass, and offers static inflate and bind factories. Each factory
 * resolves through the data binding library with the single login layout resource. It exposes no
 * view fields, so code reaches the views only through the root view or the view model's bindings.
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
import com.soltavex.module.ui.viewmodel.LXLoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Null until setLxLoginVM runs; the getter returns it as stored.
   */
  @Bindable
  protected LXLoginViewModel lxLoginVM;

  protected LoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, unlike bindings that expose id'd views as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLxLoginVM(@Nullable LXLoginViewModel lxLoginVM);

  @Nullable
  public LXLoginViewModel getLxLoginVM() {
    return lxLoginVM;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return (LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_login_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return (LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_login_activity, null, false, bindingComponent);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Assumes the view was inflated from the login layout.
    return (LoginActivityBinding)bind(bindingComponent, view, R.layout.lx_login_activity);
  }
}
