/*
 * Binds the phone-binding form to one LXBindPhoneViewModel in both directions. Nine observable
 * fields of the view model sit in slots 0 to 8, and each owns one bit of mDirtyFlags from 0x1 to
 * 0x100; 0x200 marks a new view model and 0x400 a full invalidation. Field changes and
 * setLxBindPhoneVM set bits and request a rebind. executeBindings consumes the bits, rereads only
 * the affected fields and updates texts, error hints, enabled states and click commands. Three
 * inverse listeners copy text typed into the phone, code and invite inputs back into the matching
 * view-model fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel;

public class BindPhoneBindingImpl extends BindPhoneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all nine entries of the bindings array come from mapBindings
        // without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout phoneInputLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout verifyCodeLayout;
    @NonNull
    private final android.widget.TextView obtainCodeButton;
    @NonNull
    private final android.support.design.widget.TextInputLayout inviteCodeLayout;
    @NonNull
    private final android.support.design.widget.TextInputEditText inviteCodeInput;
    @NonNull
    private final android.widget.TextView submitButton;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneNumWatcher = new android.databinding.InverseBindingListener() {
        // Runs after an edit in phoneNumInput, once executeBindings has attached it. It reads
        // this.viewModel at call time, so a view model set later is written to without reattaching
        // the listener.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumInput);
            com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel viewModel = BindPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // If the view model or its phone field is null, the typed text is dropped: the input
            // still shows it, but the model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the field notifies slot 5, which sets bit 0x20 and schedules setText
                    // on phoneNumInput with the value just typed.
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for the verification code; a write here marks bit 0x8
     * through slot 3.
     */
    private android.databinding.InverseBindingListener verifyCodeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.code
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeInput);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel viewModel = BindPhoneBindingImpl.this.viewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the invite code; a write here marks bit 0x10 through slot 4.
     */
    private android.databinding.InverseBindingListener inviteCodeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.invitedCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeInput);
            // viewModel.invitedCode != null
            boolean viewModelInvitedCodeJavaLangObjectNull = false;
            // viewModel
            com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel viewModel = BindPhoneBindingImpl.this.viewModel;
            // viewModel.invitedCode
            android.databinding.ObservableField<java.lang.String> viewModelInvitedCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInvitedCode = viewModel.invitedCode;

                viewModelInvitedCodeJavaLangObjectNull = (viewModelInvitedCode) != (null);
                if (viewModelInvitedCodeJavaLangObjectNull) {
                    viewModelInvitedCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Holds every bit set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public BindPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length here and also the slot count passed to the base class in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two inputs exposed by the base class sit at indices 2 and 4; the other seven views
        // are kept in private fields.
        super(bindingComponent, root, 9
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.phoneNumInput.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.phoneInputLayout.setTag(null);
        this.verifyCodeLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.verifyCodeLayout.setTag(null);
        this.obtainCodeButton = (android.widget.TextView) bindings[5];
        this.obtainCodeButton.setTag(null);
        this.inviteCodeLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.inviteCodeLayout.setTag(null);
        this.inviteCodeInput = (android.support.design.widget.TextInputEditText) bindings[7];
        this.inviteCodeInput.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[8];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x400 set, which reads every field and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is inside every mask in executeBindings, so a full pass reads all nine
                // fields. It also attaches the three text watchers, which happens on no other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested rebind has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the view model's; a value of another type fails the
        // cast.
        if (BR.lxBindPhoneVM == variableId) {
            setLxBindPhoneVM((LXBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxBindPhoneVM(@Nullable LXBindPhoneViewModel lxBindPhoneVM) {
        this.viewModel = lxBindPhoneVM;
        synchronized(this) {
            // 0x200 is in every per-field mask, from 0x601 up to 0x700, so replacing the view
            // model rereads and re-registers all nine slots. The text watchers stay as attached,
            // because 0x400 is not set.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.lxBindPhoneVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 smsSending, 1 phoneError, 2
        // canSubmit, 3 code, 4 invitedCode, 5 phone, 6 smsCodeError, 7 inviteError, 8
        // smsButtonText.
        switch (localFieldId) {
            case 0 :
                return onChangeLxBindPhoneVMSmsSending((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLxBindPhoneVMPhoneError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLxBindPhoneVMCanSubmit((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLxBindPhoneVMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLxBindPhoneVMInvitedCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLxBindPhoneVMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLxBindPhoneVMSmsCodeError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLxBindPhoneVMInviteError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLxBindPhoneVMSmsButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMSmsSending(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only BR._all counts as a change; any other property id returns false and sets no bit.
        // The eight handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMPhoneError(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMCanSubmit(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x608, so a code change rewrites verifyCodeInput and nothing
     * else.
     */
    private boolean onChangeLxBindPhoneVMCode(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMInvitedCode(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in mask 0x620, so a phone change rewrites phoneNumInput alone.
     */
    private boolean onChangeLxBindPhoneVMPhone(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMSmsCodeError(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLxBindPhoneVMInviteError(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * smsButtonText owns 0x100, the highest per-field bit; 0x100 | 0x600 gives the 0x700 mask used
     * for the button text.
     */
    private boolean onChangeLxBindPhoneVMSmsButtonText(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change made while the
            // views are updating, such as a watcher writing back, sets fresh bits and requests
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String lxBindPhoneVMInviteErrorGet = null;
        java.lang.String lxBindPhoneVMCodeGet = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMCode = null;
        android.databinding.ObservableField<java.lang.Boolean> lxBindPhoneVMSmsSending = null;
        // Read once without the lock; the rest of the pass uses this copy even if setLxBindPhoneVM
        // runs meanwhile.
        com.soltavex.module.ui.viewmodel.LXBindPhoneViewModel lxBindPhoneVM = viewModel;
        java.lang.String lxBindPhoneVMSmsButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMInviteError = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMPhone = null;
        java.lang.String lxBindPhoneVMPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMSmsButtonText = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMSmsCodeError = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMPhoneError = null;
        java.lang.String lxBindPhoneVMSmsCodeErrorGet = null;
        android.databinding.ObservableField<java.lang.String> lxBindPhoneVMInvitedCode = null;
        BindingCommand lxBindPhoneVMBindCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> lxBindPhoneVMCanSubmit = null;
        BindingCommand lxBindPhoneVMSendSmsCommand = null;
        boolean lxBindPhoneVMSmsSendingGetNot = false;
        boolean lxBindPhoneVMCanSubmitGet = false;
        java.lang.String lxBindPhoneVMPhoneErrorGet = null;
        java.lang.String lxBindPhoneVMInvitedCodeGet = null;

        // 0x7ff is the union of all eleven bits; with none of them set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // The value is negated, so the button is enabled while smsSending is false. A
                // null field or null value unboxes to false, which leaves the button enabled.
                if ((dirtyFlags & 0x601L) != 0) {
                        // read lxBindPhoneVM.smsSending
                        lxBindPhoneVMSmsSending = ((lxBindPhoneVM != null) ? lxBindPhoneVM.smsSending : null);
                        // With a null view model, null is registered in slot 0, which releases the
                        // listener on any earlier smsSending field.
                        updateRegistration(0, lxBindPhoneVMSmsSending);
                        // read !lxBindPhoneVM.smsSending.get()
                        lxBindPhoneVMSmsSendingGetNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox((lxBindPhoneVMSmsSending != null) ? lxBindPhoneVMSmsSending.get() : null)));
                }
                // A null view model or null phoneError field leaves the hint value null for
                // setErrorHint below.
                if ((dirtyFlags & 0x602L) != 0) {
                        // read lxBindPhoneVM.phoneError
                        lxBindPhoneVMPhoneError = ((lxBindPhoneVM != null) ? lxBindPhoneVM.phoneError : null);
                        updateRegistration(1, lxBindPhoneVMPhoneError);
                        // read lxBindPhoneVM.phoneError.get()
                        lxBindPhoneVMPhoneErrorGet = ((lxBindPhoneVMPhoneError != null) ? lxBindPhoneVMPhoneError.get() : null);
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        // read lxBindPhoneVM.canSubmit
                        lxBindPhoneVMCanSubmit = ((lxBindPhoneVM != null) ? lxBindPhoneVM.canSubmit : null);
                        // Slot 2 follows the current canSubmit field. Its value passes through
                        // safeUnbox, so a missing field or a null value disables the submit
                        // button.
                        updateRegistration(2, lxBindPhoneVMCanSubmit);
                        // read lxBindPhoneVM.canSubmit.get()
                        lxBindPhoneVMCanSubmitGet = ViewDataBinding.safeUnbox((lxBindPhoneVMCanSubmit != null) ? lxBindPhoneVMCanSubmit.get() : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        // read lxBindPhoneVM.code
                        lxBindPhoneVMCode = ((lxBindPhoneVM != null) ? lxBindPhoneVM.code : null);
                        updateRegistration(3, lxBindPhoneVMCode);
                        // read lxBindPhoneVM.code.get()
                        lxBindPhoneVMCodeGet = ((lxBindPhoneVMCode != null) ? lxBindPhoneVMCode.get() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        // read lxBindPhoneVM.invitedCode
                        lxBindPhoneVMInvitedCode = ((lxBindPhoneVM != null) ? lxBindPhoneVM.invitedCode : null);
                        updateRegistration(4, lxBindPhoneVMInvitedCode);
                        // read lxBindPhoneVM.invitedCode.get()
                        lxBindPhoneVMInvitedCodeGet = ((lxBindPhoneVMInvitedCode != null) ? lxBindPhoneVMInvitedCode.get() : null);
                }
                // The commands are not observable fields, so with mask 0x600 they are reread only
                // when the view model is replaced or on a full pass. Assigning new commands inside
                // the same view model is not picked up.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (lxBindPhoneVM != null) {
                                // read lxBindPhoneVM.bindCommand
                                lxBindPhoneVMBindCommand = lxBindPhoneVM.bindCommand;
                                // read lxBindPhoneVM.sendSmsCommand
                                lxBindPhoneVMSendSmsCommand = lxBindPhoneVM.sendSmsCommand;
                        }
                }
                // Worked case: typing in the phone input sets phone, so the flags become 0x20.
                // Only this block and the 0x620 setText below match, and no other view is touched.
                if ((dirtyFlags & 0x620L) != 0) {
                        // read lxBindPhoneVM.phone
                        lxBindPhoneVMPhone = ((lxBindPhoneVM != null) ? lxBindPhoneVM.phone : null);
                        updateRegistration(5, lxBindPhoneVMPhone);
                        // read lxBindPhoneVM.phone.get()
                        lxBindPhoneVMPhoneGet = ((lxBindPhoneVMPhone != null) ? lxBindPhoneVMPhone.get() : null);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        // read lxBindPhoneVM.smsCodeError
                        lxBindPhoneVMSmsCodeError = ((lxBindPhoneVM != null) ? lxBindPhoneVM.smsCodeError : null);
                        updateRegistration(6, lxBindPhoneVMSmsCodeError);
                        // read lxBindPhoneVM.smsCodeError.get()
                        lxBindPhoneVMSmsCodeErrorGet = ((lxBindPhoneVMSmsCodeError != null) ? lxBindPhoneVMSmsCodeError.get() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        // read lxBindPhoneVM.inviteError
                        lxBindPhoneVMInviteError = ((lxBindPhoneVM != null) ? lxBindPhoneVM.inviteError : null);
                        updateRegistration(7, lxBindPhoneVMInviteError);
                        // read lxBindPhoneVM.inviteError.get()
                        lxBindPhoneVMInviteErrorGet = ((lxBindPhoneVMInviteError != null) ? lxBindPhoneVMInviteError.get() : null);
                }
                // Mask 0x700 is the smsButtonText bit plus the view-model and full bits.
                if ((dirtyFlags & 0x700L) != 0) {
                        // read lxBindPhoneVM.smsButtonText
                        lxBindPhoneVMSmsButtonText = ((lxBindPhoneVM != null) ? lxBindPhoneVM.smsButtonText : null);
                        updateRegistration(8, lxBindPhoneVMSmsButtonText);
                        // read lxBindPhoneVM.smsButtonText.get()
                        lxBindPhoneVMSmsButtonTextGet = ((lxBindPhoneVMSmsButtonText != null) ? lxBindPhoneVMSmsButtonText.get() : null);
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumInput, lxBindPhoneVMPhoneGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are attached only on full invalidation (0x400). They reach the view model
            // through the field at edit time, so a new view model does not need them reattached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, lxBindPhoneVMCodeGet);
        }
        // Error hints go to the TextInputLayout wrappers rather than to the inputs themselves.
        if ((dirtyFlags & 0x602L) != 0) {
            TextInputBindingAdapter.setErrorHint(this.phoneInputLayout, lxBindPhoneVMPhoneErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextInputBindingAdapter.setErrorHint(this.verifyCodeLayout, lxBindPhoneVMSmsCodeErrorGet);
        }
        // Worked case: smsSending set to true gives flags 0x1, and 0x601 matches, so the negated
        // value is false and the obtain-code button is disabled. Its text and click command are
        // left as they were.
        if ((dirtyFlags & 0x601L) != 0) {
            this.obtainCodeButton.setEnabled(lxBindPhoneVMSmsSendingGetNot);
        }
        // The obtain-code button's label comes from smsButtonText and changes independently of its
        // enabled state.
        if ((dirtyFlags & 0x700L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.obtainCodeButton, lxBindPhoneVMSmsButtonTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both click commands are rebound together, and a null command is passed through when
            // the view model is null.
            ClickBindingAdapter.onClickCommand(this.obtainCodeButton, lxBindPhoneVMSendSmsCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitButton, lxBindPhoneVMBindCommand, false);
        }
        // The invite layout gets inviteError, following the same pattern as the phone and code
        // hints above.
        if ((dirtyFlags & 0x680L) != 0) {
            TextInputBindingAdapter.setErrorHint(this.inviteCodeLayout, lxBindPhoneVMInviteErrorGet);
        }
        // Rewrites inviteCodeInput with invitedCode, including the value the invite listener has
        // just written back.
        if ((dirtyFlags & 0x610L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeInput, lxBindPhoneVMInvitedCodeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Uses the value computed under mask 0x604, so only a canSubmit change, a new view
            // model or a full pass updates it.
            this.submitButton.setEnabled(lxBindPhoneVMCanSubmitGet);
        }
    }
}
