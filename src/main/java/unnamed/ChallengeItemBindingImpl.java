package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.bean.LXChallengeItemBean;

/**
 * Binds lx_challenge_item: the challenge's picture and title, and the tap. Bits: 0x1 challenge,
 * 0x2 the view model, 0x4 full refresh.
 */
public class ChallengeItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private ChallengeItemViewModel mLxChallengeItemVM;
    private long mDirtyFlags = -1L;

    public ChallengeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChallengeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.lxChallengeItemVM == variableId) {
            this.mLxChallengeItemVM = (ChallengeItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.lxChallengeItemVM);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeItemViewModel lxChallengeItemVM = mLxChallengeItemVM;
        ObservableField<LXChallengeItemBean> challenge = null;
        LXChallengeItemBean challengeGet = null;
        String title = null;
        String imgUrl = null;
        BindingCommand clickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (lxChallengeItemVM != null) {
                // read lxChallengeItemVM.challenge
                challenge = lxChallengeItemVM.challenge;
            }
            updateRegistration(0, challenge);
            if (challenge != null) {
                challengeGet = challenge.get();
            }
            if (challengeGet != null) {
                // read lxChallengeItemVM.challenge.get().title and imgUrl
                title = challengeGet.getTitle();
                imgUrl = challengeGet.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (lxChallengeItemVM != null) {
                // read lxChallengeItemVM.clickCommand
                clickCommand = lxChallengeItemVM.clickCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.mboundView1, imgUrl, (Drawable) null, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
    }
}
