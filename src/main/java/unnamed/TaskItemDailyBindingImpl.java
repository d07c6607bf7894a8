/*
 * Binds a daily-task row with the same five views and five observable fields as the challenge row:
 * bits 0x1 statusBackground, 0x2 task, 0x4 background, 0x8 textColor and 0x10 text, plus 0x20 for
 * a new view model and 0x40 for a full rebind. Setters and field callbacks only OR bits and
 * request a rebind; executeBindings takes and clears the bits under the instance lock, reads only
 * the fields whose masks are hit and writes only the views those masks cover. Only the reward text
 * prefix differs from the challenge row.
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

public class TaskItemDailyBindingImpl extends TaskItemDailyBinding {

    /**
     * No included layouts or id table, so the six views are found only by their binding tags.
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

    @NonNull
    private final TextView buttonView;

    // dirty flag
    private long dirtyFlags = -1L;

    public TaskItemDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots come from mapBindings; the super call below reserves five observable
        // slots, ids 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private TaskItemDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

        setRootTag(root);

        // Leaves dirtyFlags at 0x40 and queues the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested later, so overwriting pending bits loses nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, including the 0x40 set at
            // construction.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result = true;

        // The only variable this layout knows; other ids return false and a wrong type under this
        // id fails at the cast.
        if (BR.taskItemViewModel == variableId) {
            setTaskItemViewModel((TaskItemViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setTaskItemViewModel(@Nullable final TaskItemViewModel taskItemViewModel) {
        // Stored first, then 0x20 set, so the scheduled pass reads this model; with null, every
        // field reference becomes null and updateRegistration releases its listener.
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
            // Cases follow the ids used in updateRegistration: 0 statusBackground, 1 task, 2
            // background, 3 textColor, 4 text.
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
        // Only BR._all counts as a change. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelData(final ObservableField<LXTaskItemBean> viewModelData, final int fieldId) {
        // The task bit feeds four views at once through mask 0x62: image, title, reward text and
        // description.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTaskItemViewModelButtonBg(final ObservableField<Drawable> viewModelButtonBg, final int fieldId) {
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
            // Bits are taken and cleared atomically; any bit set during the writes below schedules
            // a further pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // get variables
        final TaskItemViewModel taskItemViewModel = this.taskItemViewModel;

        // get values
        Drawable drawableValueViewModelActiveBg = null;
        LXTaskItemBean valueViewModelData = null;
        Drawable drawableValueViewModelButtonBg = null;
        // Stays 0 when textColor or its value is null, and 0 then becomes the button's text
        // colour.
        int valueViewModelButtonHintColor = 0;
        String valueViewModelButtonDesc = null;

        // get references
        ObservableField<LXTaskItemBean> viewModelData = null;
        ObservableField<Drawable> viewModelActiveBg = null;
        ObservableField<Drawable> viewModelButtonBg = null;
        ObservableField<Integer> viewModelButtonHintColor = null;
        ObservableField<String> viewModelButtonDesc = null;

        // get strings
        java.lang.String taskItemTitle = null;
        java.lang.String imgUrl = null;
        java.lang.String descText = null;
        java.lang.String activeText = null;

        // get integers
        int taskItemBeanActiveValue = 0;

        // get commands
        BindingCommand command = null;

        // read data
        if ((dirtyFlags & 0x7fL) != 0L) {
            // get drawables
            if ((dirtyFlags & 0x61L) != 0L) {
                // Mask 0x61 means status bit, new model or full rebind; with dirtyFlags 0x10 only
                // the 0x70 branch below runs.
                if (taskItemViewModel != null) {
                    viewModelActiveBg = taskItemViewModel.statusBackground;
                }

                // Called even with null, so a field that disappeared or a null model loses its
                // listener.
                updateRegistration(0, viewModelActiveBg);

                if (viewModelActiveBg != null) {
                    drawableValueViewModelActiveBg = viewModelActiveBg.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonBg = taskItemViewModel.background;
                }

                updateRegistration(2, viewModelButtonBg);

                if (viewModelButtonBg != null) {
                    drawableValueViewModelButtonBg = viewModelButtonBg.get();
                }
            }

            // get strings
            if ((dirtyFlags & 0x70L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonDesc = taskItemViewModel.text;
                }

                updateRegistration(4, viewModelButtonDesc);

                if (viewModelButtonDesc != null) {
                    valueViewModelButtonDesc = viewModelButtonDesc.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelData = taskItemViewModel.task;
                }

                updateRegistration(1, viewModelData);

                if (viewModelData != null) {
                    valueViewModelData = viewModelData.get();
                }

                // A null bean leaves activeValue at 0 and title, image URL and description null.
                if (valueViewModelData != null) {
                    taskItemBeanActiveValue = valueViewModelData.getActiveValue();
                }

                if (valueViewModelData != null) {
                    taskItemTitle = valueViewModelData.getTitle();
                    imgUrl = valueViewModelData.getImgUrl();
                    descText = valueViewModelData.getDesc();
                }
                // With activeValue 5 the text is "+5" followed by the suffix; a null bean still
                // yields "+0" and the suffix.
                final String activePrefix = "+" + taskItemBeanActiveValue;
                activeText = activePrefix + "活力";
            }

            // get integers
            if ((dirtyFlags & 0x68L) != 0L) {
                if (taskItemViewModel != null) {
                    viewModelButtonHintColor = taskItemViewModel.textColor;
                }

                updateRegistration(3, viewModelButtonHintColor);

                if (viewModelButtonHintColor != null) {
                    // safeUnbox turns a null Integer into 0 instead of failing on unboxing.
                    valueViewModelButtonHintColor = ViewDataBinding.safeUnbox(viewModelButtonHintColor.get());
                }
            }

            // get commands
            if ((dirtyFlags & 0x60L) != 0L) {
                // Not observable: replaced only when the model changes or everything is
                // invalidated.
                if (taskItemViewModel != null) {
                    command = taskItemViewModel.clickCommand;
                }
            }
        }

        // set data
        if ((dirtyFlags & 0x62L) != 0L) {
            // Writes reuse the read masks, because outside them the locals still hold their null
            // or 0 defaults.
            ImageBindingAdapter.setImageUri(imageView, imgUrl, null, ImageBindingAdapter.SHAPE_NORMAL, 0, 0, 0);
            TextViewBindingAdapter.setText(titleView, taskItemTitle);
            TextViewBindingAdapter.setText(activeValueView, activeText);
            TextViewBindingAdapter.setText(descView, descText);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            // activeValueView gets its background from statusBackground and its text from the
            // task, under separate masks.
            ViewBindingAdapter.setBackground(activeValueView, drawableValueViewModelActiveBg);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingAdapter.setBackground(buttonView, drawableValueViewModelButtonBg);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(buttonView, valueViewModelButtonDesc);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            buttonView.setTextColor(valueViewModelButtonHintColor);
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            ClickBindingAdapter.onClickCommand(buttonView, command, false);
        }
    }
}
