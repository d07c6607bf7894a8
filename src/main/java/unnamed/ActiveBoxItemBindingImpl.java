/*
 * Keeps the five views of an active-box item in step with an item view model: a root layout, a
 * progress wave, an image that also carries a click command, a box name label and a target label.
 * Changes arrive as bits in mDirtyFlags: setting the model sets 0x8, each of three observable
 * fields (progress, boxDrawableId, box) sets its own bit through onFieldChange, and invalidateAll
 * sets 0x10. executeBindings later takes and clears those bits, re-reads only the model parts
 * whose mask matches, re-registers the matching field listeners, then pushes the values to the
 * views. Every read and write of the flags happens under the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.bean.LXActvieBoxBean;
import com.soltavex.module.ui.widget.LXActiveWave;

public class ActiveBoxItemBindingImpl extends ActiveBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LXActiveWave activeWave;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView boxNameView;
    @NonNull
    private final TextView targetView;

    public ActiveBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array; index 0 is the root
        // layout and indexes 1 to 4 are the other views in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActiveBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, matching local ids 0 to 2 used by
        // onFieldChange and by updateRegistration in executeBindings.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is reset to null once the view has been mapped into its field.
        this.rootLayout.setTag(null);
        this.activeWave = (LXActiveWave) bindings[1];
        this.activeWave.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.boxNameView = (TextView) bindings[3];
        this.boxNameView.setTag(null);
        this.targetView = (TextView) bindings[4];
        this.targetView.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass so the views show the model state, or the defaults when
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask tested in executeBindings includes it, so all
                // views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item view model id is handled; any other id returns false so the caller learns
        // this layout has no such variable.
        if (BR.lxActiveBoxItemVM == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setLxActiveBoxItemVM((ActiveBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLxActiveBoxItemVM(@Nullable ActiveBoxItemViewModel LxActiveBoxItemVM) {
        this.lxActiveBoxItemVM = LxActiveBoxItemVM;
        synchronized(this) {
            // Bit 0x8 matches every mask in executeBindings, so a new model re-reads all fields
            // and moves the three field listeners over to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lxActiveBoxItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration slots in executeBindings: 0 is progress, 1
        // is boxDrawableId, 2 is box; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLxActiveBoxItemVMProgress((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeLxActiveBoxItemVMBoxRes((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeLxActiveBoxItemVMBoxData((ObservableField<LXActvieBoxBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLxActiveBoxItemVMProgress(ObservableField<Integer> LxActiveBoxItemVMProgress, int fieldId) {
        // Only a whole-field change (BR._all, as sent by ObservableField.set) marks the
        // field dirty. Returning false for other ids schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the progress handler, marking bit 0x2.
     */
    private boolean onChangeLxActiveBoxItemVMBoxRes(ObservableField<Integer> LxActiveBoxItemVMBoxRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4; the whole box object counts as one field, so only setting the
     * field again is seen, not changes inside the bean.
     */
    private boolean onChangeLxActiveBoxItemVMBoxData(ObservableField<LXActvieBoxBean> LxActiveBoxItemVMBoxData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model or the box is null: zeros for the ints, null
        // drawables, text and command.
        int lxActiveBoxItemVMBoxBoxDataGetTargetValue = 0;
        int lxActiveBoxItemVMBoxBoxDataGetProgressBgColor = 0;
        GradientDrawable lxActiveBoxItemVMBoxBoxDataGetTargetBgDrawable = null;
        int lxActiveBoxItemVMBoxDrawableId = 0;
        int lxActiveBoxItemVMProgress = 0;
        LXActvieBoxBean lxActiveBoxItemVMBoxBoxData = null;
        String lxActiveBoxItemVMBoxBoxDataGetBoxName = null;
        String lxActiveBoxItemVMBoxBoxDataGetTargetValueJavaLangObjectNull = null;
        GradientDrawable lxActiveBoxItemVMBoxBoxDataGetTitleBgDrawable = null;
        BindingCommand lxActiveBoxItemVMOpenCommand = null;
        ActiveBoxItemViewModel lxActiveBoxItemVM = this.lxActiveBoxItemVM;
        int lxActiveBoxItemVMBoxBoxDataGetProgressSecondColor = 0;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x18 is model change or full invalidate; the command is a plain field with no
            // observable bit of its own.
            if ((dirtyFlags & 0x18L) != 0) {
                if (lxActiveBoxItemVM != null) {
                    // read lxActiveBoxItemVM.openCommand
                    lxActiveBoxItemVMOpenCommand = lxActiveBoxItemVM.openCommand;
                }
            }


            // Example: setting progress alone gives 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the wave progress is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> lxActiveBoxItemVMProgressField = null;
                if (lxActiveBoxItemVM != null) {
                    // read lxActiveBoxItemVM.progress
                    lxActiveBoxItemVMProgressField = lxActiveBoxItemVM.progress;
                }
                // Registers the slot 0 listener on the current field and drops the one on any
                // earlier field; a null field leaves the slot unwatched.
                updateRegistration(0, lxActiveBoxItemVMProgressField);
                // safeUnbox turns a null Integer into 0, so a missing model or an empty field
                // shows progress 0.
                lxActiveBoxItemVMProgress = ViewDataBinding.safeUnbox(lxActiveBoxItemVMProgressField != null ? lxActiveBoxItemVMProgressField.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> lxActiveBoxItemVMBoxDrawableIdField = null;
                if (lxActiveBoxItemVM != null) {
                    // read lxActiveBoxItemVM.boxDrawableId
                    lxActiveBoxItemVMBoxDrawableIdField = lxActiveBoxItemVM.boxDrawableId;
                }
                updateRegistration(1, lxActiveBoxItemVMBoxDrawableIdField);
                // A missing model or empty field gives drawable id 0 the same way, and 0 is what
                // reaches the image adapter.
                lxActiveBoxItemVMBoxDrawableId = ViewDataBinding.safeUnbox(lxActiveBoxItemVMBoxDrawableIdField != null ? lxActiveBoxItemVMBoxDrawableIdField.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<LXActvieBoxBean> lxActiveBoxItemVMBox = null;
                if (lxActiveBoxItemVM != null) {
                    // read lxActiveBoxItemVM.box
                    lxActiveBoxItemVMBox = lxActiveBoxItemVM.box;
                }
                // Slot 2 watches the box field itself; the getters below are read once per pass
                // and not observed.
                updateRegistration(2, lxActiveBoxItemVMBox);
                if (lxActiveBoxItemVMBox != null) {
                    lxActiveBoxItemVMBoxBoxData = lxActiveBoxItemVMBox.get();
                }


                if (lxActiveBoxItemVMBoxBoxData != null) {
                    // read lxActiveBoxItemVM.box.titleBgDrawable
                    lxActiveBoxItemVMBoxBoxDataGetTitleBgDrawable = lxActiveBoxItemVMBoxBoxData.getTitleBgDrawable();
                    // read lxActiveBoxItemVM.box.targetValue
                    lxActiveBoxItemVMBoxBoxDataGetTargetValue = lxActiveBoxItemVMBoxBoxData.getTargetValue();
                    // read lxActiveBoxItemVM.box.targetBgDrawable
                    lxActiveBoxItemVMBoxBoxDataGetTargetBgDrawable = lxActiveBoxItemVMBoxBoxData.getTargetBgDrawable();
                    // read lxActiveBoxItemVM.box.progressBgColor
                    lxActiveBoxItemVMBoxBoxDataGetProgressBgColor = lxActiveBoxItemVMBoxBoxData.getProgressBgColor();
                    // read lxActiveBoxItemVM.box.boxName
                    lxActiveBoxItemVMBoxBoxDataGetBoxName = lxActiveBoxItemVMBoxBoxData.getBoxName();
                    // read lxActiveBoxItemVM.box.progressSecondColor
                    lxActiveBoxItemVMBoxBoxDataGetProgressSecondColor = lxActiveBoxItemVMBoxBoxData.getProgressSecondColor();
                }

                // read (lxActiveBoxItemVM.box.targetValue) + ("")
                lxActiveBoxItemVMBoxBoxDataGetTargetValueJavaLangObjectNull = (lxActiveBoxItemVMBoxBoxDataGetTargetValue) + ("");
            }
        }

        // All six box-derived values are pushed together whenever bit 0x4, 0x8 or 0x10 is set,
        // even if only some of them changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            LXActiveWave.setWaveBackgroundColor(this.activeWave, lxActiveBoxItemVMBoxBoxDataGetProgressBgColor);
            LXActiveWave.setWaveColor(this.activeWave, lxActiveBoxItemVMBoxBoxDataGetProgressSecondColor);
            ViewBindingAdapter.setBackground(this.boxNameView, lxActiveBoxItemVMBoxBoxDataGetTitleBgDrawable);
            TextViewBindingAdapter.setText(this.boxNameView, lxActiveBoxItemVMBoxBoxDataGetBoxName);
            ViewBindingAdapter.setBackground(this.targetView, lxActiveBoxItemVMBoxBoxDataGetTargetBgDrawable);
            TextViewBindingAdapter.setText(this.targetView, lxActiveBoxItemVMBoxBoxDataGetTargetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LXActiveWave.setProgress(this.activeWave, lxActiveBoxItemVMProgress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The drawable id goes straight to ImageBindingAdapter.setSrc; no resource lookup
            // happens here.
            ImageBindingAdapter.setSrc(this.imageView, lxActiveBoxItemVMBoxDrawableId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on model change or full invalidate; with no model the command passed is
            // null.
            ClickBindingAdapter.onClickCommand(this.imageView, lxActiveBoxItemVMOpenCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lxActiveBoxItemVM.progress
        flag 1 (0x2L): lxActiveBoxItemVM.boxDrawableId
        flag 2 (0x4L): lxActiveBoxItemVM.box
        flag 3 (0x8L): lxActiveBoxItemVM
        flag 4 (0x10L): null
    flag mapping end*/
}
