/*
 * Keeps a profile-settings screen of sixteen views in step with an LXProfileSettingViewModel
 * through Android data binding. Setting the view model, or a change to any of its nine observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads only the fields whose bits are set, and re-registers
 * listeners on them. It then writes text, colors, arrow visibility, click commands and the avatar
 * image to the views, with boolean and integer states choosing between fetched values and fixed
 * labels, gray or primary colors, and shown or hidden arrows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXProfileSettingViewModel;

/**
 * Dirty bits are laid out as 0x1 to 0x100 for the nine observed fields in local slots 0 to 8,
 * 0x200 for the view model variable and 0x400 for a full invalidation; higher bits are set only
 * inside executeBindings, in a local copy, to pick branches.
 */
public class LxProfileSettingBindingImpl extends ProfileSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so the first pass binds everything; every read and write of it
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llPhotoRow;
    @NonNull
    private final LinearLayout llWeChatRow;
    @NonNull
    private final TextView tvWeChatStatus;
    @NonNull
    private final ImageView ivWeChatArrow;
    @NonNull
    private final LinearLayout llNameRow;
    @NonNull
    private final TextView tvNameStatus;
    @NonNull
    private final ImageView ivNameArrow;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final LinearLayout llNickRow;
    @NonNull
    private final TextView tvNickName;
    @NonNull
    private final LinearLayout llSexRow;
    @NonNull
    private final TextView tvSexValue;
    @NonNull
    private final LinearLayout llPhoneRow;
    @NonNull
    private final TextView tvPhoneStatus;
    @NonNull
    private final ImageView ivPhoneArrow;

    public LxProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 16 views of the layout into an array indexed as the private
        // constructor expects; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LxProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the superclass is the number of observable-field slots, matching
        // localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9);
        // Array order differs from field order: indexes 1 to 9 hold the photo, avatar, nickname,
        // sex and phone views, and 10 to 15 hold the WeChat and real-name views.
        this.llRoot = ((LinearLayout) bindings[0]);
        this.llRoot.setTag(null);
        this.llPhotoRow = ((LinearLayout) bindings[1]);
        this.llPhotoRow.setTag(null);
        this.llWeChatRow = ((LinearLayout) bindings[10]);
        this.llWeChatRow.setTag(null);
        this.tvWeChatStatus = ((TextView) bindings[11]);
        this.tvWeChatStatus.setTag(null);
        this.ivWeChatArrow = ((ImageView) bindings[12]);
        this.ivWeChatArrow.setTag(null);
        this.llNameRow = ((LinearLayout) bindings[13]);
        this.llNameRow.setTag(null);
        this.tvNameStatus = ((TextView) bindings[14]);
        this.tvNameStatus.setTag(null);
        this.ivNameArrow = ((ImageView) bindings[15]);
        this.ivNameArrow.setTag(null);
        this.ivAvatar = ((ImageView) bindings[2]);
        this.ivAvatar.setTag(null);
        this.llNickRow = ((LinearLayout) bindings[3]);
        this.llNickRow.setTag(null);
        this.tvNickName = ((TextView) bindings[4]);
        this.tvNickName.setTag(null);
        this.llSexRow = ((LinearLayout) bindings[5]);
        this.llSexRow.setTag(null);
        this.tvSexValue = ((TextView) bindings[6]);
        this.tvSexValue.setTag(null);
        this.llPhoneRow = ((LinearLayout) bindings[7]);
        this.llPhoneRow.setTag(null);
        this.tvPhoneStatus = ((TextView) bindings[8]);
        this.tvPhoneStatus.setTag(null);
        this.ivPhoneArrow = ((ImageView) bindings[9]);
        this.ivPhoneArrow.setTag(null);
        // Once the root is tagged with this binding, invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the pending bits with 0x400; because every group mask in
        // executeBindings includes 0x400, the next pass still rereads everything.
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a field callback or invalidateAll, counts as pending
        // until executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.lxProfileVM == variableId) {
            setLxProfileVM((LXProfileSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLxProfileVM(@Nullable LXProfileSettingViewModel LxProfileVM) {
        this.lxProfileVM = LxProfileVM;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.lxProfileVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLxProfileVMProfileDef((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeLxProfileVMHasBindPhone((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeLxProfileVMPhoneNum((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLxProfileVMNickName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLxProfileVMSexFlag((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeLxProfileVMSexHint((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeLxProfileVMHasBindName((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeLxProfileVMPhotoUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeLxProfileVMHasBindWX((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLxProfileVMProfileDef(ObservableField<Drawable> observableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning false tells the
        // framework that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMHasBindPhone(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMPhoneNum(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMNickName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMSexFlag(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMSexHint(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMHasBindName(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMPhotoUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLxProfileVMHasBindWX(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps any change arriving during the
        // pass as fresh bits for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LXProfileSettingViewModel vm = this.lxProfileVM;

        // Click commands
        BindingCommand photoCommand = null;
        BindingCommand nickCommand = null;
        BindingCommand sexCommand = null;
        BindingCommand phoneCommand = null;
        BindingCommand wxCommand = null;
        BindingCommand realNameCommand = null;

        // Avatar
        Drawable defaultPhoto = null;
        String photoUrl = null;

        // Bind phone state
        boolean hasBindPhone = false;
        int phoneStatusColor = 0;
        int phoneArrowVisibility = 0;

        // Nickname
        String nickName = null;

        // Sex state
        boolean sexUnset = false;
        int sexValueColor = 0;

        // Real name state
        String nameStatusText = null;
        int nameStatusColor = 0;
        int nameArrowVisibility = 0;

        // WeChat state
        String wxStatusText = null;
        int wxStatusColor = 0;
        int wxArrowVisibility = 0;

        // 0x7ff spans bits 0x1 through 0x400, every bit a setter, callback or invalidateAll can
        // store.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Commands are plain view-model fields rather than observables, so they are reread
            // only when the view model is replaced or everything is invalidated; with a null view
            // model they stay null.
            if ((dirtyFlags & 0x600L) != 0L && vm != null) {
                wxCommand = vm.wxBindCommand;
                phoneCommand = vm.bindPhoneCommand;
                realNameCommand = vm.realNameCommand;
                photoCommand = vm.photoCommand;
                sexCommand = vm.editSexCommand;
                nickCommand = vm.editNicknameCommand;
            }
            // 0x681 combines the default-photo bit 0x1 and the photo-URL bit 0x80 with 0x600, and
            // both fields are read together because the avatar takes them in one call.
            if ((dirtyFlags & 0x681L) != 0L) {
                ObservableField<Drawable> profileDefField = null;
                ObservableField<String> photoUrlField = null;
                if (vm != null) {
                    profileDefField = vm.defaultPhoto;
                    photoUrlField = vm.profilePhotoUrl;
                }
                // updateRegistration moves the listener in that slot to the given field, or drops
                // it when the field is null, so later changes reach onFieldChange with the same
                // slot id.
                updateRegistration(0, profileDefField);
                updateRegistration(7, photoUrlField);
                defaultPhoto = profileDefField != null ? profileDefField.get() : null;
                photoUrl = photoUrlField != null ? photoUrlField.get() : null;
            }
            // 0x606 includes the phone-number bit 0x4 as well as hasPhone's 0x2 because showing
            // the number depends on hasPhone, so a number change alone still rereads hasPhone.
            if ((dirtyFlags & 0x606L) != 0L) {
                ObservableField<Boolean> hasBindPhoneField = null;
                if (vm != null) {
                    hasBindPhoneField = vm.hasPhone;
                }
                updateRegistration(1, hasBindPhoneField);
                // safeUnbox turns a null Boolean, whether from a missing view model or a missing
                // field, into false, which selects the unbound state.
                hasBindPhone = ViewDataBinding.safeUnbox(hasBindPhoneField != null ? hasBindPhoneField.get() : null);
                if ((dirtyFlags & 0x602L) != 0L) {
                    dirtyFlags |= hasBindPhone ? 0x10000L | 0x10000000L : 0x8000L | 0x8000000L;
                }
                if ((dirtyFlags & 0x606L) != 0L) {
                    // 0x100000 (bound) makes the phone number be read and registered below;
                    // 0x80000 (unbound) leaves it unread, and the fixed label is used instead.
                    dirtyFlags |= hasBindPhone ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    // Bound hides the arrow and uses #666666 gray, while unbound shows the arrow
                    // and uses R.color.colorPrimary resolved against tvPhoneStatus. These are
                    // recomputed only under 0x602, so a number-only change leaves them alone.
                    phoneArrowVisibility = hasBindPhone ? View.GONE : View.VISIBLE;
                    phoneStatusColor = hasBindPhone ? Color.parseColor("#666666") : getColorFromResource(tvPhoneStatus, R.color.colorPrimary);
                }
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> nickField = null;
                if (vm != null) {
                    nickField = vm.nickname;
                }
                updateRegistration(3, nickField);
                nickName = nickField != null ? nickField.get() : null;
            }
            // 0x630 joins the sex-flag bit 0x10 and the sex-hint bit 0x20, since the hint text is
            // shown only when a sex is set.
            if ((dirtyFlags & 0x630L) != 0L) {
                ObservableField<Integer> sexFlagField = null;
                if (vm != null) {
                    sexFlagField = vm.sex;
                }
                updateRegistration(4, sexFlagField);
                // A null value, or a missing view model or field, unboxes to 0 and counts as
                // unset; any nonzero value counts as set.
                sexUnset = ViewDataBinding.safeUnbox(sexFlagField != null ? sexFlagField.get() : null) == 0;
                if ((dirtyFlags & 0x610L) != 0L) {
                    dirtyFlags |= sexUnset ? 0x40000L : 0x20000L;
                }
                // 0x200000 (set) makes the sex hint be read below; unset leaves it unread so the
                // fixed label replaces it.
                if ((dirtyFlags & 0x630L) != 0L) {
                    dirtyFlags |= sexUnset ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    // Unset sex gets R.color.colorPrimary and set sex gets gray, like the phone
                    // row with the cases swapped, because here 0 means missing.
                    sexValueColor = sexUnset ? getColorFromResource(tvSexValue, R.color.colorPrimary) : Color.parseColor("#666666");
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<Boolean> nameField = null;
                if (vm != null) {
                    nameField = vm.isRealNameVerified;
                }
                updateRegistration(6, nameField);
                boolean hasBindName = ViewDataBinding.safeUnbox(nameField != null ? nameField.get() : null);
                if ((dirtyFlags & 0x640L) != 0L) {
                    dirtyFlags |= hasBindName ? 0x1000L | 0x4000L | 0x100000000L : 0x800L | 0x2000L | 0x80000000L;
                }
                // Verified hides the arrow and uses gray with the first fixed label; unverified
                // shows the arrow and uses the primary color with the second label. All three
                // values are recomputed together under 0x640.
                nameArrowVisibility = hasBindName ? View.GONE : View.VISIBLE;
                nameStatusColor = hasBindName ? Color.parseColor("#666666") : getColorFromResource(tvNameStatus, R.color.colorPrimary);
                nameStatusText = hasBindName ? "已实名" : "去实名";
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<Boolean> wxField = null;
                if (vm != null) {
                    wxField = vm.isWxBound;
                }
                updateRegistration(8, wxField);
                // The WeChat row makes the same three-way choice as the real-name row, driven by
                // isWxBound in slot 8 under mask 0x700.
                boolean hasBindWX = ViewDataBinding.safeUnbox(wxField != null ? wxField.get() : null);
                if ((dirtyFlags & 0x700L) != 0L) {
                    dirtyFlags |= hasBindWX ? 0x1000000L | 0x4000000L | 0x40000000L : 0x800000L | 0x2000000L | 0x20000000L;
                }
                wxStatusColor = hasBindWX ? Color.parseColor("#666666") : getColorFromResource(tvWeChatStatus, R.color.colorPrimary);
                wxStatusText = hasBindWX ? "已绑定" : "去绑定";
                wxArrowVisibility = hasBindWX ? View.GONE : View.VISIBLE;
            }
        }

        // Phone number is only read while a phone is bound
        String phoneText = null;
        // With hasPhone false this block is skipped, so the phone field is neither read nor
        // re-registered in slot 2 during this pass.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableField<String> phoneNumField = null;
            if (vm != null) {
                phoneNumField = vm.phone;
            }
            updateRegistration(2, phoneNumField);
            phoneText = phoneNumField != null ? phoneNumField.get() : null;
        }
        // Sex hint is only read while a sex is set
        String sexText = null;
        // When sex is unset, this block is skipped, so the slot-5 registration is not refreshed
        // during this pass.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableField<String> sexHintField = null;
            if (vm != null) {
                sexHintField = vm.sexText;
            }
            updateRegistration(5, sexHintField);
            sexText = sexHintField != null ? sexHintField.get() : null;
        }
        // phoneTextFlags gates both this choice and the later setText call. For example, a view
        // model with hasPhone true and phone "123" gives bits 0x200 and then 0x100000, so
        // phoneText stays "123"; with hasPhone false the text becomes the fixed unbound label.
        long phoneTextFlags = dirtyFlags & 0x606L;
        if (phoneTextFlags != 0L) {
            if (!hasBindPhone) {
                phoneText = "去绑定";
            }
        } else {
            // Nulling the text here has no effect on the views, because setText below is skipped
            // under the same mask.
            phoneText = null;
        }
        // Sex text follows the same pattern: unset replaces the hint with a fixed label, while set
        // keeps the hint read above.
        long sexTextFlags = dirtyFlags & 0x630L;
        if (sexTextFlags != 0L) {
            if (sexUnset) {
                sexText = "未设置";
            }
        } else {
            sexText = null;
        }

        // === View Binding ===

        if ((dirtyFlags & 0x600L) != 0L) {
            // All six rows get their commands together whenever 0x600 is set; with a null view
            // model each row receives a null command.
            ClickBindingAdapter.onClickCommand(this.llPhotoRow, photoCommand, false);
            ClickBindingAdapter.onClickCommand(this.llWeChatRow, wxCommand, false);
            ClickBindingAdapter.onClickCommand(this.llNameRow, realNameCommand, false);
            ClickBindingAdapter.onClickCommand(this.llNickRow, nickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llSexRow, sexCommand, false);
            ClickBindingAdapter.onClickCommand(this.llPhoneRow, phoneCommand, false);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Color, text and arrow for the WeChat row are written together, so all three come
            // from one read of isWxBound.
            this.tvWeChatStatus.setTextColor(wxStatusColor);
            TextViewBindingAdapter.setText(this.tvWeChatStatus, wxStatusText);
            this.ivWeChatArrow.setVisibility(wxArrowVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.tvNameStatus.setTextColor(nameStatusColor);
            TextViewBindingAdapter.setText(this.tvNameStatus, nameStatusText);
            this.ivNameArrow.setVisibility(nameArrowVisibility);
        }
        if ((dirtyFlags & 0x681L) != 0L) {
            // The avatar loads from photoUrl, with defaultPhoto as its fallback drawable.
            ImageBindingAdapter.setImageUri(this.ivAvatar, photoUrl, defaultPhoto, ImageBindingAdapter.SHAPE_CIRCLE, 0, 0, 0);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // A missing nickname field or view model passes null text.
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // Sex color and sex text use different masks, the color 0x610 and the text 0x630, so a
            // hint-only change rewrites the text and leaves the color.
            this.tvSexValue.setTextColor(sexValueColor);
        }
        if (sexTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvSexValue, sexText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Likewise the phone color and arrow follow 0x602 while the text follows 0x606, so a
            // number-only change (0x4) rewrites just the text.
            this.tvPhoneStatus.setTextColor(phoneStatusColor);
            this.ivPhoneArrow.setVisibility(phoneArrowVisibility);
        }
        if (phoneTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvPhoneStatus, phoneText);
        }
    }
}
