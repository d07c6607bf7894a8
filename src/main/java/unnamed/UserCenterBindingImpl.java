/*
 * Binds a user-center view model to a fixed tree of fourteen views: two images, five text views,
 * six clickable layouts and the root. Each of the model's nine observable fields owns one bit of a
 * dirty mask and one listener slot. Their change callbacks only set bits. Setting the model sets
 * bit 9, and a full invalidation sets bit 10. The data binding library then calls executeBindings,
 * which takes and clears the mask, rereads and re-registers only the fields whose masks intersect
 * it, and writes only the views whose masks intersect it. Click commands are plain model fields,
 * so they are reapplied only when the model changes or on full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXUserCenterViewModel;

public class UserCenterBindingImpl extends UserCenterBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are found by
     * id alone. Every view in the bindings array comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imgTopBg;
    @NonNull
    private final android.widget.LinearLayout layoutItemOne;
    @NonNull
    private final android.widget.LinearLayout layoutItemThree;
    @NonNull
    private final android.widget.LinearLayout layoutItemTwo;
    @NonNull
    private final android.widget.LinearLayout layoutItemFour;
    @NonNull
    private final android.widget.ImageView imgProfile;
    @NonNull
    private final android.widget.TextView txtNickName;
    @NonNull
    private final android.widget.TextView txtVipName;
    @NonNull
    private final android.widget.TextView txtAccount;
    @NonNull
    private final android.widget.TextView txtTotalSteps;
    @NonNull
    private final android.widget.TextView txtWeekActive;
    @NonNull
    private final android.widget.LinearLayout layoutItemFive;
    @NonNull
    private final android.widget.LinearLayout layoutItemSix;

    /**
     * mapBindings walks the root once and collects the 14 bound views into an array indexed by
     * their binding tag. The private constructor then picks them out by index.
     */
    public UserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable listener slots, which matches
     * cases 0 to 8 in onFieldChange. Array indices do not follow the field order: the root and the
     * two images are 0 to 2, but layoutItemOne to layoutItemFour sit at 10 to 13 and
     * layoutItemFive and layoutItemSix at 8 and 9.
     */
    private UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding tag that mapBindings used to find it, so
        // the view's tag is free for other use.
        this.layoutRoot.setTag(null);
        this.imgTopBg = (ImageView) bindings[1];
        this.imgTopBg.setTag(null);
        this.layoutItemOne = (LinearLayout) bindings[10];
        this.layoutItemOne.setTag(null);
        this.layoutItemThree = (LinearLayout) bindings[11];
        this.layoutItemThree.setTag(null);
        this.layoutItemTwo = (LinearLayout) bindings[12];
        this.layoutItemTwo.setTag(null);
        this.layoutItemFour = (LinearLayout) bindings[13];
        this.layoutItemFour.setTag(null);
        this.imgProfile = (ImageView) bindings[2];
        this.imgProfile.setTag(null);
        this.txtNickName = (TextView) bindings[3];
        this.txtNickName.setTag(null);
        this.txtVipName = (TextView) bindings[4];
        this.txtVipName.setTag(null);
        this.txtAccount = (TextView) bindings[5];
        this.txtAccount.setTag(null);
        this.txtTotalSteps = (TextView) bindings[6];
        this.txtTotalSteps.setTag(null);
        this.txtWeekActive = (TextView) bindings[7];
        this.txtWeekActive.setTag(null);
        this.layoutItemFive = (LinearLayout) bindings[8];
        this.layoutItemFive.setTag(null);
        this.layoutItemSix = (LinearLayout) bindings[9];
        this.layoutItemSix.setTag(null);
        // setRootTag links the root view to this binding, which is how the library's bind and
        // getBinding lookups find it again.
        setRootTag(root);
        // Java runs the field initializer that sets mDirtyFlags to -1 after super() and before
        // this body. This call then replaces it with 0x400. Bit 10 is in every read and write mask
        // (all are 0x6xx or 0x7xx), so the first executeBindings binds every view once.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than OR-ed, so any pending field bits are dropped. They are not
     * needed, because bit 10 alone selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. The lock matches the writers, so a bit set on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the lxUserCenterVM id and returns false for any other, so the caller can tell
     * the variable is not used by this layout. A null model is accepted, but an object of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.lxUserCenterVM == variableId) {
                setLxUserCenterVM((com.soltavex.module.ui.viewmodel.LXUserCenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLxUserCenterVM(@Nullable com.soltavex.module.ui.viewmodel.LXUserCenterViewModel LxUserCenterVM) {
        this.mLxUserCenterVM = LxUserCenterVM;
        synchronized(this) {
            // Bit 9 (0x200) is in every mask, so a new or null model makes the next pass reread
            // all nine fields and swap every listener slot over to the new model's observables.
            // The model reference is stored before the bit is set, so the pass that sees the bit
            // also sees the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.lxUserCenterVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so slot n
     * always maps to flag bit n. Returning true tells the library the change matters and a rebind
     * should be scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLxUserCenterVMVipBackground((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeLxUserCenterVMVitalityText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLxUserCenterVMVipLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLxUserCenterVMCoinsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLxUserCenterVMPhotoDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeLxUserCenterVMPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLxUserCenterVMBgDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeLxUserCenterVMNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLxUserCenterVMStepsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 8 is never registered by this class, so it is ignored with false.
        return false;
    }
    /**
     * The nine onChange handlers below follow one rule. Only a change reported as BR._all marks the
     * field dirty. Any other fieldId returns false and the view is left as is.
     */
    private boolean onChangeLxUserCenterVMVipBackground(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> LxUserCenterVMVipBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMVitalityText(android.databinding.ObservableField<java.lang.String> LxUserCenterVMVitalityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMVipLevelName(android.databinding.ObservableField<java.lang.String> LxUserCenterVMVipLevelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMCoinsText(android.databinding.ObservableField<java.lang.String> LxUserCenterVMCoinsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMPhotoDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> LxUserCenterVMPhotoDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMPhotoUrl(android.databinding.ObservableField<java.lang.String> LxUserCenterVMPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMBgDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> LxUserCenterVMBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMNickname(android.databinding.ObservableField<java.lang.String> LxUserCenterVMNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxUserCenterVMStepsText(android.databinding.ObservableField<java.lang.String> LxUserCenterVMStepsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take a snapshot of the dirty mask, read the values whose masks
     * intersect it, and then write the views whose masks intersect it. A value whose read block is
     * skipped keeps its null default, but any write that uses it is skipped by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A field that changes during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass comes from the same
        // model even if the setter runs at the same time.
        LXUserCenterViewModel lxUserCenterVM = mLxUserCenterVM;
        ObservableField<GradientDrawable> lxUserCenterVMVipBackground = null;
        GradientDrawable lxUserCenterVMVipBackgroundGet = null;
        ObservableField<String> lxUserCenterVMVitalityText = null;
        String lxUserCenterVMVitalityTextGet = null;
        ObservableField<String> lxUserCenterVMVipLevelName = null;
        String lxUserCenterVMVipLevelNameGet = null;
        ObservableField<String> lxUserCenterVMCoinsText = null;
        String lxUserCenterVMCoinsTextGet = null;
        ObservableField<Drawable> lxUserCenterVMPhotoDrawable = null;
        Drawable lxUserCenterVMPhotoDrawableGet = null;
        ObservableField<String> lxUserCenterVMPhotoUrl = null;
        String lxUserCenterVMPhotoUrlGet = null;
        ObservableField<Drawable> lxUserCenterVMBgDrawable = null;
        Drawable lxUserCenterVMBgDrawableGet = null;
        ObservableField<String> lxUserCenterVMNickname = null;
        String lxUserCenterVMNicknameGet = null;
        ObservableField<String> lxUserCenterVMStepsText = null;
        String lxUserCenterVMStepsTextGet = null;
        BindingCommand lxUserCenterVMWalletCommand = null;
        BindingCommand lxUserCenterVMVipCommand = null;
        BindingCommand lxUserCenterVMInviteCommand = null;
        BindingCommand lxUserCenterVMSportDataCommand = null;
        BindingCommand lxUserCenterVMMakeMoneyCommand = null;
        BindingCommand lxUserCenterVMSettingCommand = null;
        BindingCommand lxUserCenterVMProfileCommand = null;

        // 0x7ff covers all eleven flag bits. This outer test only skips all reads when the mask is
        // zero.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 (vipBackground), bit 9 (model) and bit 10 (all). Each read block below
            // uses its own bit plus 0x600.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.vipBackground
                        lxUserCenterVMVipBackground = lxUserCenterVM.vipBackground;
                    }
                    // updateRegistration moves slot 0's listener to the current observable, which
                    // drops the one from a previous model. With a null model it registers null,
                    // which leaves the slot unwatched. The registration comes before get() so the
                    // listener follows whatever value is shown.
                    updateRegistration(0, lxUserCenterVMVipBackground);


                    if (lxUserCenterVMVipBackground != null) {
                        // read lxUserCenterVM.vipBackground.get()
                        lxUserCenterVMVipBackgroundGet = lxUserCenterVMVipBackground.get();
                    }
            }
            // The seven commands are plain fields with no listener slot, so they are reread only
            // under bit 9 or bit 10. Replacing a command on the same model has no effect on the
            // views until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.walletCommand
                        lxUserCenterVMWalletCommand = lxUserCenterVM.walletCommand;
                        // read lxUserCenterVM.sportDataCommand
                        lxUserCenterVMSportDataCommand = lxUserCenterVM.sportDataCommand;
                        // read lxUserCenterVM.makeMoneyCommand
                        lxUserCenterVMMakeMoneyCommand = lxUserCenterVM.makeMoneyCommand;
                        // read lxUserCenterVM.settingCommand
                        lxUserCenterVMSettingCommand = lxUserCenterVM.settingCommand;
                        // read lxUserCenterVM.inviteCommand
                        lxUserCenterVMInviteCommand = lxUserCenterVM.inviteCommand;
                        // read lxUserCenterVM.vipCommand
                        lxUserCenterVMVipCommand = lxUserCenterVM.vipCommand;
                        // read lxUserCenterVM.profileCommand
                        lxUserCenterVMProfileCommand = lxUserCenterVM.profileCommand;
                    }


            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.vitalityText
                        lxUserCenterVMVitalityText = lxUserCenterVM.vitalityText;
                    }
                    updateRegistration(1, lxUserCenterVMVitalityText);


                    if (lxUserCenterVMVitalityText != null) {
                        // read lxUserCenterVM.vitalityText.get()
                        lxUserCenterVMVitalityTextGet = lxUserCenterVMVitalityText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.vipLevelName
                        lxUserCenterVMVipLevelName = lxUserCenterVM.vipLevelName;
                    }
                    updateRegistration(2, lxUserCenterVMVipLevelName);


                    if (lxUserCenterVMVipLevelName != null) {
                        // read lxUserCenterVM.vipLevelName.get()
                        lxUserCenterVMVipLevelNameGet = lxUserCenterVMVipLevelName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.coinsText
                        lxUserCenterVMCoinsText = lxUserCenterVM.coinsText;
                    }
                    updateRegistration(3, lxUserCenterVMCoinsText);


                    if (lxUserCenterVMCoinsText != null) {
                        // read lxUserCenterVM.coinsText.get()
                        lxUserCenterVMCoinsTextGet = lxUserCenterVMCoinsText.get();
                    }
            }
            // 0x630 is photoDrawable (0x10), photoUrl (0x20) and 0x600. The profile image
            // needs both values.
            if ((dirtyFlags & 0x630L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.photoDrawable
                        lxUserCenterVMPhotoDrawable = lxUserCenterVM.photoDrawable;
                    }
                    updateRegistration(4, lxUserCenterVMPhotoDrawable);


                    if (lxUserCenterVMPhotoDrawable != null) {
                        // read lxUserCenterVM.photoDrawable.get()
                        lxUserCenterVMPhotoDrawableGet = lxUserCenterVMPhotoDrawable.get();
                    }
            }
            // The photo url is read under 0x670, which also includes bgDrawable (0x40). Both image
            // views use the url, so a change to bgDrawable alone still fills in the url value.
            if ((dirtyFlags & 0x670L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.photoUrl
                        lxUserCenterVMPhotoUrl = lxUserCenterVM.photoUrl;
                    }
                    updateRegistration(5, lxUserCenterVMPhotoUrl);


                    if (lxUserCenterVMPhotoUrl != null) {
                        // read lxUserCenterVM.photoUrl.get()
                        lxUserCenterVMPhotoUrlGet = lxUserCenterVMPhotoUrl.get();
                    }
            }
            // 0x660 is bgDrawable (0x40), the url (0x20) and 0x600, matching the mask that writes
            // imgTopBg.
            if ((dirtyFlags & 0x660L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.bgDrawable
                        lxUserCenterVMBgDrawable = lxUserCenterVM.bgDrawable;
                    }
                    updateRegistration(6, lxUserCenterVMBgDrawable);


                    if (lxUserCenterVMBgDrawable != null) {
                        // read lxUserCenterVM.bgDrawable.get()
                        lxUserCenterVMBgDrawableGet = lxUserCenterVMBgDrawable.get();
                    }
            }
            // Example: a nickname change calls onFieldChange(7, ...), which sets 0x80. In the next
            // pass, 0x80 and 0x680 intersect, so only this block and the txtNickName write run.
            // Every other mask, such as 0x601 or 0x700, gives zero.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.nickname
                        lxUserCenterVMNickname = lxUserCenterVM.nickname;
                    }
                    updateRegistration(7, lxUserCenterVMNickname);


                    if (lxUserCenterVMNickname != null) {
                        // read lxUserCenterVM.nickname.get()
                        lxUserCenterVMNicknameGet = lxUserCenterVMNickname.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (lxUserCenterVM != null) {
                        // read lxUserCenterVM.stepsText
                        lxUserCenterVMStepsText = lxUserCenterVM.stepsText;
                    }
                    updateRegistration(8, lxUserCenterVMStepsText);


                    if (lxUserCenterVMStepsText != null) {
                        // read lxUserCenterVM.stepsText.get()
                        lxUserCenterVMStepsTextGet = lxUserCenterVMStepsText.get();
                    }
            }
        }
        // This runs when the url or the top default drawable changes.
        if ((dirtyFlags & 0x660L) != 0) {
            // the top background is loaded from the profile photo url
            ImageBindingAdapter.setImageUri(this.imgTopBg, lxUserCenterVMPhotoUrlGet, lxUserCenterVMBgDrawableGet, ImageBindingAdapter.SHAPE_BLUR, 0, 25, 0);
        }
        // Runs under the same 0x600 mask that read the commands, so a null model passes null
        // commands and each view's click command is replaced with null.
        if ((dirtyFlags & 0x600L) != 0) {
            ClickBindingAdapter.onClickCommand(this.layoutItemOne, lxUserCenterVMWalletCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemThree, lxUserCenterVMInviteCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemTwo, lxUserCenterVMVipCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemFour, lxUserCenterVMSportDataCommand, false);
            // The profile command is bound twice, so tapping either the avatar or the nickname
            // runs it.
            ClickBindingAdapter.onClickCommand(this.imgProfile, lxUserCenterVMProfileCommand, false);
            ClickBindingAdapter.onClickCommand(this.txtNickName, lxUserCenterVMProfileCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemFive, lxUserCenterVMMakeMoneyCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutItemSix, lxUserCenterVMSettingCommand, false);
        }
        // The profile image is written when photoUrl (0x20), photoDrawable (0x10), the model or a
        // full invalidation is dirty. Both values were read in this pass, because 0x670 and 0x630
        // each cover those bits.
        if ((dirtyFlags & 0x630L) != 0) {
            ImageBindingAdapter.setImageUri(this.imgProfile, lxUserCenterVMPhotoUrlGet, lxUserCenterVMPhotoDrawableGet, ImageBindingAdapter.SHAPE_CIRCLE, 0, 0, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.txtNickName, lxUserCenterVMNicknameGet);
        }
        // txtVipName gets its background and its text under separate masks (0x601 and 0x604). A
        // change to one field leaves the other property untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.setBackground(this.txtVipName, lxUserCenterVMVipBackgroundGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.txtVipName, lxUserCenterVMVipLevelNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.txtAccount, lxUserCenterVMCoinsTextGet);
        }
        // Bit 8 (0x100) gives mask 0x700, so only stepsText, the model or a full invalidation
        // rewrite the total steps text.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.txtTotalSteps, lxUserCenterVMStepsTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.txtWeekActive, lxUserCenterVMVitalityTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lxUserCenterVM.vipBackground
        flag 1 (0x2L): lxUserCenterVM.vitalityText
        flag 2 (0x4L): lxUserCenterVM.vipLevelName
        flag 3 (0x8L): lxUserCenterVM.coinsText
        flag 4 (0x10L): lxUserCenterVM.photoDrawable
        flag 5 (0x20L): lxUserCenterVM.photoUrl
        flag 6 (0x40L): lxUserCenterVM.bgDrawable
        flag 7 (0x80L): lxUserCenterVM.nickname
        flag 8 (0x100L): lxUserCenterVM.stepsText
        flag 9 (0x200L): lxUserCenterVM
        flag 10 (0x400L): null
    flag mapping end*/
}
