/*
 * Keeps one reward box for a list item and exposes the box, its progress percentage and its state
 * drawable as observable fields for the layout. The constructor and resetActive both end in
 * refreshBox, so progress and drawable are recomputed from the bean after either call. On a tap,
 * openCommand shows a toast for a closed or already opened box. For an openable box it shows the
 * opened drawable and passes level, award value and day flag to the parent view model's openBox.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.ViewModelHolder;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.bean.LXActvieBoxBean;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;

public class ActiveBoxItemViewModel extends ViewModelHolder<LXActiveTaskViewModel> {
    public ObservableField<LXActvieBoxBean> box = new ObservableField<>();
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public ObservableField<Integer> boxDrawableId = new ObservableField<>();

    public ActiveBoxItemViewModel(@NonNull LXActiveTaskViewModel viewModel, LXActvieBoxBean bean) {
        super(viewModel);
        box.set(bean);
        refreshBox();
    }

    public void resetActive(int currentActive) {
        box.get().setCurrentValue(currentActive);
        // A closed box becomes openable once the vitality reaches its target.
        if (0 == box.get().getBoxState() && currentActive >= box.get().getTargetValue()) {
            box.get().setBoxState(1);
        }
        refreshBox();
    }

    // box states: 0 closed, 1 openable, 2 already opened
    public BindingCommand openCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            switch (box.get().getBoxState()) {
                case 0:
                    ToastUtils.showLong("宝箱差一点就能开启，赶快增加活力值吧");
                    break;
                case 1:
                    boxDrawableId.set(box.get().getOpenedBoxDrawableId());
                    // The box state stays 1 in this bean; only the drawable is switched before
                    // openBox is called.
                    viewModel.openBox(box.get().getLevel(),box.get().getAwardValue(),box.get().isDay());
                    break;
                case 2:
                    ToastUtils.showLong("这个宝箱已经开过了");
                    break;
            }

        }
    });


    private void refreshBox() {
        // Multiplying before dividing keeps an integer percentage: current 30 of target 120 gives
        // 3000 / 120 = 25. A value past the target goes above 100, and a target of 0 throws
        // ArithmeticException.
        progress.set(box.get().getCurrentValue() * 100 / box.get().getTargetValue());
        switch (box.get().getBoxState()) {
            case 0:
                boxDrawableId.set(box.get().getCloseBoxDrawableId());
                break;
            case 1:
                boxDrawableId.set(box.get().getOpenableBoxDrawableId());
                break;
            case 2:
                boxDrawableId.set(box.get().getOpenedBoxDrawableId());
                break;
        }
    }
}
