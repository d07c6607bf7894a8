/*
 * Presents one active-task row and reacts to its button. refreshTask maps the task's state to
 * button text, background and text color. Depending on that state, the click command navigates,
 * claims vitality or does nothing. After a claim it changes the state, redraws the row and asks
 * the parent view model to record the claim.
 */
package unnamed;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.ViewModelHolder;
import com.mibelia.frame.utils.SizeUtils;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXTaskItemBean;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;

/**
 * 类名称：TaskItemViewModel
 * 类描述：任务ViewModel
 */
public class TaskItemViewModel extends ViewModelHolder<LXActiveTaskViewModel> {
    //任务实体
    public ObservableField<LXTaskItemBean> task = new ObservableField<>();
    //文字
    public ObservableField<String> text = new ObservableField<>();
    //背景
    public ObservableField<Drawable> background = new ObservableField<>();
    //文字颜色
    public ObservableField<Integer> textColor = new ObservableField<>(R.color.colorPrimary);
    //文字背景
    public ObservableField<Drawable> statusBackground = new ObservableField<>();

    public TaskItemViewModel(@NonNull LXActiveTaskViewModel viewModel, LXTaskItemBean dayTask) {
        super(viewModel);
        task.set(dayTask);
        // Status badge background: a fixed two-color left-to-right gradient in a rectangle with 2
        // dp corners. It is set once and does not change with the task state.
        GradientDrawable ringShape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-166025, -451182});
        ringShape.setShape(GradientDrawable.RECTANGLE);
        ringShape.setCornerRadius(SizeUtils.dp2px(2));
        statusBackground.set(ringShape);
        // Fills text and colors from the initial state. The task must be set before this call,
        // because refreshTask reads it.
        refreshTask();
    }

    //刷新任务
    private void refreshTask() {
        //根据任务状态显示 0:去完成 1:领取X活力 2:已完成
        switch (task.get().getState()) {
            // A state outside 0 to 2 matches no case and leaves text, background and color as they
            // were.
            case 0://去完成
                text.set("去完成");
                background.set(getDrawableByResId(R.drawable.lx_roundrect_stroke_radius3));
                textColor.set(Color.parseColor("#FF00CC77"));
                break;
            case 1://领取X活力
                // The label is built from the task's active value, so a value of 10 gives 领取10活力.
                text.set("领取" + task.get().getActiveValue() + "活力");
                background.set(getDrawableByResId(R.drawable.lx_roundrect_solid_raius3));
                textColor.set(Color.WHITE);
                break;
            case 2://已完成
                text.set("已完成");
                background.set(getDrawableByResId(R.drawable.lx_roundrect_stroke_gray_radius3));
                textColor.set(Color.parseColor("#666666"));
                break;
        }
    }

    //点击事件
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Reads the state at click time, so the outcome follows the latest refresh.
            switch (task.get().getState()) {
                case 0://去完成
                    Navigator.navigationURL(task.get().getTargetUrl());
                    break;
                case 1://领取X活力
                    // A type 1 task becomes completed after its claim. Any other type returns to
                    // state 0, so it can be done and claimed again.
                    if (1 == task.get().getType()) {
                        task.get().setState(2);
                    } else {
                        task.get().setState(0);
                    }
                    // The row is redrawn before the claim is passed on, so the new state shows at
                    // once.
                    refreshTask();
                    // Passes the id, code and active value, plus whether the task's type is 1.
                    viewModel.receiveActive(task.get().getId(), task.get().getCode(), task.get().getActiveValue(), 1 == task.get().getType() ? true : false);
                case 2://已完成
                    break;
            }
        }
    });

    /**
     * Loads from the application's resources rather than an activity's.
     */
    private Drawable getDrawableByResId(int resId) {
        return viewModel.getApplication().getResources().getDrawable(resId);
    }
}
