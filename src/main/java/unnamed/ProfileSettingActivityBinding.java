/*
 * Declares the typed binding for the profile setting layout. It stores the bindable profile
 * setting view model and requires a concrete subclass to implement setLxProfileVM. It offers
 * static inflate and bind factories, and each one ends in the data binding library with the single
 * profile setting layout resource. The overloads that take no DataBindingComponent fill in the
 * library default and delegate to the ones that take one.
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
import com.soltavex.module.ui.viewmodel.LXProfileSettingViewModel;

public abstract class ProfileSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected LXProfileSettingViewModel lxProfileVM;

  protected ProfileSettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the observable field count straight to the base class, which sizes its field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLxProfileVM(@Nullable LXProfileSettingViewModel lxProfileVM);

  @Nullable
  public LXProfileSettingViewModel getLxProfileVM() {
    return lxProfileVM;
  }

  @NonNull
  public static ProfileSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the library creating the binding class registered for this layout.
    return (ProfileSettingActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_profile_setting_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return (ProfileSettingActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_profile_setting_activity, null, false, bindingComponent);
  }

  public static ProfileSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileSettingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ProfileSettingActivityBinding)bind(bindingComponent, view, R.layout.lx_profile_setting_activity);
  }
}
