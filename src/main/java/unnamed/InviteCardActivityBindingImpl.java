/*
 * Keeps the invite card views in step with the view model. Setting the view model, or a change in
 * any of its six observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. During binding each observable field is registered under a local field id from 0 to 5, and
 * onFieldChange uses that id to route a change to the matching handler. Bit 6 (view model
 * replaced) and bit 7 (invalidate all) are part of every view mask, so either one refreshes every
 * view. Each method takes the instance lock before it reads or updates mDirtyFlags.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.soltavex.module.BR;
import com.soltavex.module.R;

public class InviteCardActivityBindingImpl extends InviteCardActivityBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that carry no binding expressions into slots 6 and 7 of the bindings
     * array; slots 0 to 5 are the bound views that mapBindings finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lx_invite_card_group, 6);
        sViewsWithIds.put(R.id.lx_invite_card_main, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.mibelia.frame.widget.BaseToolBar toolBar;
    @NonNull
    private final android.widget.ImageView profilePhoto;
    @NonNull
    private final android.widget.TextView inviteText;
    @NonNull
    private final android.widget.TextView inviteCodeText;
    @NonNull
    private final android.widget.ImageView qrCodeImage;

    /**
     * Eight slots must cover the highest slot index in use, 7.
     */
    public InviteCardActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InviteCardActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable fields this binding can register, matching local field
        // ids 0 to 5 in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.rootLayout.setTag(null);
        this.toolBar = (com.mibelia.frame.widget.BaseToolBar) bindings[1];
        this.toolBar.setTag(null);
        this.profilePhoto = (android.widget.ImageView) bindings[2];
        this.profilePhoto.setTag(null);
        this.inviteText = (android.widget.TextView) bindings[3];
        this.inviteText.setTag(null);
        this.inviteCodeText = (android.widget.TextView) bindings[4];
        this.inviteCodeText.setTag(null);
        this.qrCodeImage = (android.widget.ImageView) bindings[5];
        this.qrCodeImage.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in: 0x80 alone is enough, because
                // every view mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lxInviteCardVM == variableId) {
            setLxInviteCardVM((com.soltavex.module.ui.viewmodel.LXInviteCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxInviteCardVM(@Nullable com.soltavex.module.ui.viewmodel.LXInviteCardViewModel LxInviteCardVM) {
        // The field is written before the flag is set, so a pass started by the flag reads the new
        // view model.
        this.lxInviteCardVM = LxInviteCardVM;
        synchronized(this) {
            // Bit 0x40 is in every view mask, so a new view model, or null, refreshes all five
            // views.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property; the rebind request that follows is
        // separate.
        notifyPropertyChanged(BR.lxInviteCardVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLxInviteCardVMOnMenuItemClickListener((android.databinding.ObservableField<android.support.v7.widget.Toolbar.OnMenuItemClickListener>) object, fieldId);
            case 1 :
                return onChangeLxInviteCardVMDefProPhoto((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeLxInviteCardVMNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLxInviteCardVMProfilePhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLxInviteCardVMInviteCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLxInviteCardVMQrCode((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxInviteCardVMOnMenuItemClickListener(android.databinding.ObservableField<android.support.v7.widget.Toolbar.OnMenuItemClickListener> LxInviteCardVMOnMenuItemClickListener, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. ObservableField
        // reports its changes that way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, for the avatar drawable with bit 0x2.
     */
    private boolean onChangeLxInviteCardVMDefProPhoto(android.databinding.ObservableField<android.graphics.drawable.Drawable> LxInviteCardVMDefProPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxInviteCardVMNickName(android.databinding.ObservableField<java.lang.String> LxInviteCardVMNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxInviteCardVMProfilePhotoUrl(android.databinding.ObservableField<java.lang.String> LxInviteCardVMProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxInviteCardVMInviteCode(android.databinding.ObservableField<java.lang.String> LxInviteCardVMInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxInviteCardVMQrCode(android.databinding.ObservableField<android.graphics.Bitmap> LxInviteCardVMQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its group runs and both the view model and its field are
        // non-null, and null is what the view then receives.
        java.lang.String lxInviteCardVMNickNameGet = null;
        android.support.v7.widget.Toolbar.OnMenuItemClickListener lxInviteCardVMOnMenuItemClickListenerGet = null;
        java.lang.String lxInviteCardVMInviteCodeGet = null;
        android.graphics.drawable.Drawable lxInviteCardVMDefProPhotoGet = null;
        // Reads the field once, so every group in this pass uses the same view model even if the
        // setter runs meanwhile.
        com.soltavex.module.ui.viewmodel.LXInviteCardViewModel lxInviteCardVM = this.lxInviteCardVM;
        java.lang.String lxInviteCardVMProfilePhotoUrlGet = null;
        android.graphics.Bitmap lxInviteCardVMQrCodeGet = null;

        // 0xff covers all eight bits; with no bit set, nothing is read, registered or set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so the toolbar listener is read again after invalidate
            // all, a new view model, or a change to its own field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read lxInviteCardVM != null ? lxInviteCardVM.menuItemClickListener : null
                    ObservableField<Toolbar.OnMenuItemClickListener> lxInviteCardVMOnMenuItemClickListener = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.menuItemClickListener : null;
                    // Registering under id 0 moves tracking to this field, and a null argument
                    // drops it, so a field of a replaced view model stops causing rebinds.
                    updateRegistration(0, lxInviteCardVMOnMenuItemClickListener);
                    // read lxInviteCardVM.menuItemClickListener.get()
                    lxInviteCardVMOnMenuItemClickListenerGet = ((lxInviteCardVMOnMenuItemClickListener) != (null)) ? lxInviteCardVMOnMenuItemClickListener.get() : null;
            }
            // 0xca = 0x80 | 0x40 | 0x8 | 0x2. The avatar URL and the fallback drawable are read
            // together because one adapter call takes both, so a change to either reloads the
            // photo.
            if ((dirtyFlags & 0xcaL) != 0) {


                    // read lxInviteCardVM != null ? lxInviteCardVM.avatarDrawable : null
                    ObservableField<Drawable> lxInviteCardVMDefProPhoto = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.avatarDrawable : null;
                    // read lxInviteCardVM != null ? lxInviteCardVM.avatarUrl : null
                    ObservableField<String> lxInviteCardVMProfilePhotoUrl = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.avatarUrl : null;
                    updateRegistration(1, lxInviteCardVMDefProPhoto);
                    updateRegistration(3, lxInviteCardVMProfilePhotoUrl);
                    // read lxInviteCardVM.avatarDrawable.get()
                    lxInviteCardVMDefProPhotoGet = ((lxInviteCardVMDefProPhoto) != (null)) ? lxInviteCardVMDefProPhoto.get() : null;
                    // read lxInviteCardVM.avatarUrl.get()
                    lxInviteCardVMProfilePhotoUrlGet = ((lxInviteCardVMProfilePhotoUrl) != (null)) ? lxInviteCardVMProfilePhotoUrl.get() : null;
            }
            // 0xc4 = 0x80 | 0x40 | 0x4, for the nickname.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read lxInviteCardVM != null ? lxInviteCardVM.nickname : null
                    ObservableField lxInviteCardVMNickName = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.nickname : null;
                    updateRegistration(2, lxInviteCardVMNickName);
                    // read lxInviteCardVM.nickname.get() followed by the invitation text
                    lxInviteCardVMNickNameGet = (((lxInviteCardVMNickName) != (null)) ? (java.lang.String) lxInviteCardVMNickName.get() : null) + ("邀请你加入乐走");
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, for the invitation code.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read lxInviteCardVM != null ? lxInviteCardVM.invitationCode : null
                    ObservableField<String> lxInviteCardVMInviteCode = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.invitationCode : null;
                    updateRegistration(4, lxInviteCardVMInviteCode);
                    // read lxInviteCardVM.invitationCode.get()
                    lxInviteCardVMInviteCodeGet = ((lxInviteCardVMInviteCode) != (null)) ? lxInviteCardVMInviteCode.get() : null;
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, for the QR bitmap.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read lxInviteCardVM != null ? lxInviteCardVM.qrcodeBitmap : null
                    ObservableField<Bitmap> lxInviteCardVMQrCode = ((lxInviteCardVM) != (null)) ? lxInviteCardVM.qrcodeBitmap : null;
                    updateRegistration(5, lxInviteCardVMQrCode);
                    // read lxInviteCardVM.qrcodeBitmap.get()
                    if ((lxInviteCardVMQrCode) != (null)) {
                        lxInviteCardVMQrCodeGet = lxInviteCardVMQrCode.get();
                    }
            }
        }
        // Each view uses the same mask as its read above, so a view is set only when its value was
        // just read; otherwise the local would still hold its null default.
        if ((dirtyFlags & 0xc1L) != 0) {

            FocusBindingAdapter.onFocusChangeCommand(this.toolBar, lxInviteCardVMOnMenuItemClickListenerGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

              // Passes the URL, the fallback drawable and the circle shape to the image adapter
              // together; the last three arguments are fixed at 0.
              ImageBindingAdapter.setImageUri(this.profilePhoto, lxInviteCardVMProfilePhotoUrlGet, lxInviteCardVMDefProPhotoGet, ImageBindingAdapter.SHAPE_CIRCLE, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.inviteText, lxInviteCardVMNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.inviteCodeText, lxInviteCardVMInviteCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Gets a null bitmap when the view model or its QR field is null.
            ImageBindingAdapter.setSrc(this.qrCodeImage, lxInviteCardVMQrCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lxInviteCardVM.menuItemClickListener
        flag 1 (0x2L): lxInviteCardVM.avatarDrawable
        flag 2 (0x4L): lxInviteCardVM.nickname
        flag 3 (0x8L): lxInviteCardVM.avatarUrl
        flag 4 (0x10L): lxInviteCardVM.invitationCode
        flag 5 (0x20L): lxInviteCardVM.qrcodeBitmap
        flag 6 (0x40L): lxInviteCardVM
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
