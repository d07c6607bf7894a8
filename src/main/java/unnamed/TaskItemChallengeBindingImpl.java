/*
 * Binds a challenge-task row: an image, title, reward text, description and an action button take
 * their values from a TaskItemViewModel and its five observable fields. Setting the model or
 * receiving a field change only ORs a bit into dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock, re-reads only the fields whose masks
 * are hit, and writes only the views those masks cover. updateRegistration ties each observable to
 * the local id that onFieldChange later receives, so a field's registration index and its dirty
 * bit must stay paired.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.bean.LXTaskItemBean;

/**
 * Binding for the challenge task row. It owns five views and tracks five observable fields, with dirty
 * bits 0x1 to 0x10. Bit 0x20 marks a new view model and bit 0x40 marks a full rebind.
 */
public class TaskItemChallengeBindingImpl extends TaskItemChallengeBinding {

    /**
     * Both stay null: mapBindings gets no included layouts and no id lookup table, so all six
     * views come from the tagged positions of its result array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView imageView;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView activeValueView;

    @NonNull
    private final TextView descView;

    /**
     * Takes text, text colour, background and click command, each written under its own mask, so
     * one field change leaves the other three untouched.
     */
    @NonNull
    private final TextView buttonView;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a six-slot array by binding tag; the private constructor
     * then casts each slot by position, so slot order must match the layout's tags.
     */
    public TaskItemChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private TaskItemChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, ids 0 to 4, back the updateRegistration calls in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 5);

        // assign views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        imageView = (ImageView) bindings[1];
        imageView.setTag(null);

        titleView = (TextView) bindings[2];
        titleView.setTag(null);

        activeValueView = (TextView) bindings[3];
        activeValueView.setTag(null);

        descView = (TextView) bindings[4];
        descView.setTag(null);

        buttonView = (TextView) bindings[5];
        buttonView.setTag(null);

        // Stores this binding on the root view so a later lookup or bind on the same root returns
        // it instead of building another.
        setRootTag(root);

        // Overwrites the initial -1 with 0x40 and schedules the first executeBindings, which then
        // fills every view since every set mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 lies in every mask executeBindings tests, so
            // it subsumes any bits already pending.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result = true;

        // Any other id returns false so the caller learns the variable is not part of this layout;
        // a value of the wrong type under this id throws ClassCastException at the cast.
        if (BR.taskItemViewModel == variableId) {
            setTaskItemViewModel((TaskItemViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel) {
        // The model is stored before 0x20 is set so the rebind reads the new one; 0x20 sits in
        // every mask, so all five fields are re-read and re-registered and the click command
        // replaced. A null model resolves every field to null, which drops the old listeners.
        this.taskItemViewModel = taskItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.taskItemViewModel);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result;

        // treat field changes
        switch (localFieldId) {
            // localFieldId is the index given to updateRegistration: 0 statusBackground, 1 task, 2
            // background, 3 textColor, 4 text; each case casts to that field's element type.
            case 0:
                result = onChangeTaskItemViewModelActiveBg((ObservableField<Drawable>) object, fieldId);
                break;

            case 1:
                result = onChangeTaskItemViewModelData((ObservableField<LXTaskItemBean>) object, fieldId);
                break;

            case 2:
                result = onChangeTaskItemViewModelButtonBg((ObservableField<Drawable>) object, fieldId);
                break;

            case 3:
                result = onChangeTaskItemViewModelButtonHintColor((ObservableField<Integer>) object, fieldId);
                break;

            case 4:
                result = onChangeTaskItemViewModelButtonDesc((ObservableField<String>) object, fieldId);
                break;

            default:
                result = false;
                break;
        }

        return result;
    }

    private boolean onChangeTaskItemViewModelActiveBg(final ObservableField<Drawable> viewModelActiveBg, final int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelData(final ObservableField<LXTaskItemBean> viewModelData, final int fieldId) {
        // Bit 0x2 refreshes the image, title, reward text and description together, because all
        // four come from the one task bean.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelButtonBg(final ObservableField<Drawable> viewModelButtonBg, final int fieldId) {
        // Bit 0x4 reaches only the button background, through mask 0x64; bits 0x8 and 0x10 below
        // likewise reach only the button colour (0x68) and text (0x70).
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelButtonHintColor(final ObservableField<Integer> viewModelButtonHintColor, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelButtonDesc(final ObservableField<String> viewModelButtonDesc, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being set adds a fresh bit and requests another pass instead of being wiped by this
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // get variables
        final TaskItemViewModel taskItemViewModel = this.taskItemViewModel;

        // get references
        ObservableField<LXTaskItemBean> viewModelData = null;
        ObservableField<Drawable> viewModelActiveBg = null;
        ObservableField<Drawable> viewModelButtonBg = null;
        ObservableField<Integer> viewModelButtonHintColor = null;
        ObservableField<String> viewModelButtonDesc = null;

        // get referenced fields
        LXTaskItemBean taskItemBeanModel = null;

        // get drawables
        Drawable statusBackgroundDrawable = null;
        Drawable backgroundDrawable = null;

        // get strings
        String buttonText = null;
        String imgUrl = null;
        String titleText = null;
        String activeText = null;
        String descText = null;

        // get integers
        int taskItemBeanActiveValue = 0;
        // Stays 0 when textColor is missing or holds null, and the button is then given colour 0.
        int taskItemViewModelButtonHintColor = 0;

        // get commands
        BindingCommand command = null;

        // read data
        if ((dirtyFlags & 0x7fL) != 0L) {
            // get drawables
            if ((dirtyFlags & 0x61L) != 0L) {
                // Mask 0x61 joins the status bit 0x1 with 0x20 and 0x40; for example dirtyFlags
                // 0x4 gives 0x4 & 0x61 = 0, so this branch and the matching background write are
                // skipped.
                if (taskItemViewModel != null) {
                    viewModelActiveBg = taskItemViewModel.statusBackground;
                }

                // Runs even with a null reference, so a model set to null unregisters the old
                // statusBackground listener under id 0.
                updateRegistration(0, viewModelActiveBg);

                if (viewModelActiveBg != null) {
                    statusBackgroundDrawable = viewModelActiveBg.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonBg = taskItemViewModel.background;
                }

                updateRegistration(2, viewModelButtonBg);

                if (viewModelButtonBg != null) {
                    backgroundDrawable = viewModelButtonBg.get();
                }
            }

            // get strings
            if ((dirtyFlags & 0x70L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonDesc = taskItemViewModel.text;
                }

                updateRegistration(4, viewModelButtonDesc);

                if (viewModelButtonDesc != null) {
                    buttonText = viewModelButtonDesc.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelData = taskItemViewModel.task;
                }

                updateRegistration(1, viewModelData);

                if (viewModelData != null) {
                    taskItemBeanModel = viewModelData.get();
                }

                // A null bean leaves activeValue at 0 and title, image URL and description null,
                // so the reward text still reads prefix, 0, suffix.
                if (taskItemBeanModel != null) {
                    taskItemBeanActiveValue = taskItemBeanModel.getActiveValue();
                    titleText = taskItemBeanModel.getTitle();
                    imgUrl = taskItemBeanModel.getImgUrl();
                    descText = taskItemBeanModel.getDesc();
                }

                // The reward text is the prefix, the decimal activeValue, then the suffix;
                // activeValue 30 yields the prefix, 30 and the suffix in that order.
                final String activePrefix = "可领" + taskItemBeanActiveValue;
                activeText = activePrefix + "活力";
            }

            // get integers
            if ((dirtyFlags & 0x68L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonHintColor = taskItemViewModel.textColor;
                }

                updateRegistration(3, viewModelButtonHintColor);

                if (viewModelButtonHintColor != null) {
                    taskItemViewModelButtonHintColor = ViewDataBinding.safeUnbox(viewModelButtonHintColor.get());
                }
            }

            // get commands
            if ((dirtyFlags & 0x60L) != 0L) {
                // clickCommand is a plain field with no registration, so it changes here only on a
                // new model or full rebind, never on a field callback.
                if (taskItemViewModel != null) {
                    command = taskItemViewModel.clickCommand;
                }
            }
        }

        // set data
        if ((dirtyFlags & 0x62L) != 0L) {
            // Each write uses the same mask as its read above, since outside that mask the locals
            // still hold null or 0 and would blank the view.
            ImageBindingAdapter.setImageUri(imageView, imgUrl, null, ImageBindingAdapter.SHAPE_NORMAL, 0, 0, 0);
            TextViewBindingAdapter.setText(titleView, titleText);
            TextViewBindingAdapter.setText(activeValueView, activeText);
            TextViewBindingAdapter.setText(descView, descText);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            ViewBindingAdapter.setBackground(activeValueView, statusBackgroundDrawable);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingAdapter.setBackground(buttonView, backgroundDrawable);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(buttonView, buttonText);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            buttonView.setTextColor(taskItemViewModelButtonHintColor);
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            // The command is rebound only under 0x60; a null model passes a null command.
            ClickBindingAdapter.onClickCommand(buttonView, command, false);
        }
    }

}
