/*
 * Declares the typed binding for the lx_bind_phone_activity layout. It exposes the phone and
 * verification-code inputs and holds the LXBindPhoneViewModel. Its static inflate and bind entry
 * points hand the layout to DataBindingUtil, which produces the concrete binding object.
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

import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the layout.
   */
  @NonNull
  public final TextInputEditText phoneNumInput;

  @NonNull
  public final TextInputEditText verifyCodeInput;

  /**
   * Written only through setLxBindPhoneVM in the subclass; getLxBindPhoneVM returns it as is, null
   * included.
   */
  @Bindable
  protected LXBindPhoneViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected BindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText phoneNumInput, TextInputEditText verifyCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumInput = phoneNumInput;
    this.verifyCodeInput = verifyCodeInput;
  }

  public abstract void setLxBindPhoneVM(@Nullable LXBindPhoneViewModel lxBindPhoneVM);

  @Nullable
  public LXBindPhoneViewModel getLxBindPhoneVM() {
    return viewModel;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BindPhoneBinding>inflate(inflater, R.layout.lx_bind_phone_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return DataBindingUtil.<BindPhoneBinding>inflate(inflater, R.layout.lx_bind_phone_activity, null, false, bindingComponent);
  }

  public static BindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from lx_bind_phone_activity.
    return (BindPhoneBinding)bind(bindingComponent, view, R.layout.lx_bind_phone_activity);
  }
}
