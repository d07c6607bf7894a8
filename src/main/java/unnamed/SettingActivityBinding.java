/*
 * Binds the settings screen. The version text is the one observed field, and four rows run the
 * view model's commands when tapped. A null view model clears the version text and leaves the rows
 * doing nothing on tap.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXSettingViewModel;

/**
 * Binds lx_setting_activity: the profile, about, update check and logout rows, and the version.
 */
public class SettingActivityBinding extends ViewModelBinding<LXSettingViewModel> {

    @NonNull
    private final View profileView;
    @NonNull
    private final View aboutView;
    @NonNull
    private final View checkUpdateView;
    @NonNull
    private final TextView versionView;
    @NonNull
    private final View logoutView;

    public SettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views. Index 0 has no field but has its tag cleared, and 1 to 5 are the rows
        // and the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observe slot, used for the version text.
        super(bindingComponent, root, 1, BR.lxSettingVM);
        profileView = (View) bindings[1];
        aboutView = (View) bindings[2];
        checkUpdateView = (View) bindings[3];
        versionView = (TextView) bindings[4];
        logoutView = (View) bindings[5];
        // Every slot is cast and used, so all six must hold a view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LXSettingViewModel vm, boolean firstPass) {
        TextViewBindingAdapter.setText(versionView, vm == null ? null : observe(0, vm.versionText));
        // The commands are read plainly, not observed, so a swapped command takes effect only
        // after another pass. Taps are not throttled.
        ClickBindingAdapter.onClickCommand(profileView, vm == null ? null : vm.profileCommand, false);
        ClickBindingAdapter.onClickCommand(aboutView, vm == null ? null : vm.aboutCommand, false);
        ClickBindingAdapter.onClickCommand(checkUpdateView, vm == null ? null : vm.checkUpdateCommand, false);
        ClickBindingAdapter.onClickCommand(logoutView, vm == null ? null : vm.logoutCommand, false);
    }
}
