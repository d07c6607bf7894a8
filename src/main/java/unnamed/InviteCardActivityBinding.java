/*
 * Declares the typed binding for the invite card layout. It exposes the two LinearLayouts that
 * have ids and holds the bindable invite card view model. It offers static inflate and bind
 * factories, and each of them ends in the data binding library with the same layout resource. A
 * concrete subclass supplies setLxInviteCardVM and the rebinding work. Callers get an instance
 * through a factory, then set the view model so its values reach the views.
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
import android.widget.LinearLayout;

import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXInviteCardViewModel;

public abstract class InviteCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inviteCardGroup;

  @NonNull
  public final LinearLayout inviteCardMain;

  /**
   * Only the subclass setter writes this field, so it stays null until a view model is set; the
   * getter returns it as stored.
   */
  @Bindable
  protected LXInviteCardViewModel lxInviteCardVM;

  /**
   * The subclass resolves the two id'd views and passes them in; _localFieldCount tells the base
   * class how many observable fields it may track.
   */
  protected InviteCardActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inviteCardGroup, LinearLayout inviteCardMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCardGroup = inviteCardGroup;
    this.inviteCardMain = inviteCardMain;
  }

  public abstract void setLxInviteCardVM(@Nullable LXInviteCardViewModel lxInviteCardVM);

  @Nullable
  public LXInviteCardViewModel getLxInviteCardVM() {
    return lxInviteCardVM;
  }

  @NonNull
  public static InviteCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (InviteCardActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_invitecard_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InviteCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (InviteCardActivityBinding)DataBindingUtil.inflate(inflater, R.layout.lx_invitecard_activity, null, false, bindingComponent);
  }

  public static InviteCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InviteCardActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from this same layout resource, which the cast relies on.
    return (InviteCardActivityBinding)bind(bindingComponent, view, R.layout.lx_invitecard_activity);
  }
}
