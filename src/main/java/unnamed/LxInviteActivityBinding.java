/*
 * Binds the invite screen to its view model. Four observed fields feed the toolbar and three
 * texts, and two buttons run the share and invite-card commands. A null view model passes null to
 * the toolbar and the texts and leaves both buttons doing nothing when tapped.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.widget.BaseToolBar;
import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXInviteViewModel;

/**
 * Binds lx_invite_activity: the rules menu, the invited count, the coins and the invitation
 * code, the share and invite card buttons.
 */
public class LxInviteActivityBinding extends ViewModelBinding<LXInviteViewModel> {

    @NonNull
    private final BaseToolBar toolBar;
    @NonNull
    private final TextView invitedCountText;
    @NonNull
    private final TextView inviteCoinsText;
    @NonNull
    private final TextView invitationCodeText;
    @NonNull
    private final View shareButton;
    @NonNull
    private final View inviteCardButton;

    public LxInviteActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views. Index 0 is not kept in a field but still has its tag cleared below,
        // and 1 to 6 map to the fields in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private LxInviteActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observe slots, matching 0 to 3 in bind.
        super(bindingComponent, root, 4, BR.lxInviteVM);
        toolBar = (BaseToolBar) bindings[1];
        invitedCountText = (TextView) bindings[2];
        inviteCoinsText = (TextView) bindings[3];
        invitationCodeText = (TextView) bindings[4];
        shareButton = (View) bindings[5];
        inviteCardButton = (View) bindings[6];
        // Every slot is cast and used, so all seven must hold a view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LXInviteViewModel vm, boolean firstPass) {
        FocusBindingAdapter.onFocusChangeCommand(toolBar, vm == null ? null : observe(0, vm.menuItemClickListener));
        // Slots 1 to 3 feed the invited count, the coins and the invitation code.
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        TextViewBindingAdapter.setText(invitedCountText, vm == null ? null : observe(1, vm.invitedCount));
        TextViewBindingAdapter.setText(inviteCoinsText, vm == null ? null : observe(2, vm.inviteCoins));
        TextViewBindingAdapter.setText(invitationCodeText, vm == null ? null : observe(3, vm.invitationCode));
        // The commands are read plainly, not observed, so a new command is picked up only when
        // another pass runs.
        ClickBindingAdapter.onClickCommand(shareButton, vm == null ? null : vm.shareCommand, false);
        ClickBindingAdapter.onClickCommand(inviteCardButton, vm == null ? null : vm.inviteCardCommand, false);
    }
}
