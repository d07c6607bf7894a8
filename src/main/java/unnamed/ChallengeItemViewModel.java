/*
 * Wraps one challenge bean for a list row and opens its page when clicked.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.base.ViewModelHolder;
import com.soltavex.module.bean.LXChallengeItemBean;
import com.soltavex.module.ui.viewmodel.LXChallengeViewModel;

/**
 * 类名称：ChallengeItemViewModel
 * 类描述：挑战赛ViewModel
 */
public class ChallengeItemViewModel extends ViewModelHolder<LXChallengeViewModel> {
    public ObservableField<LXChallengeItemBean> challenge = new ObservableField<>();

    public ChallengeItemViewModel(@NonNull LXChallengeViewModel viewModel, LXChallengeItemBean activity) {
        super(viewModel);
        challenge.set(activity);
    }

    //点击事件
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Routes to /base/webkit with the challenge's title and url as string extras. The
            // field is read at click time, so a bean set later is the one opened, and a null bean
            // throws here.
            ARouter.getInstance().build("/base/webkit").withString("title", challenge.get().getTitle()).withString("url", challenge.get().getUrl()).navigation();
        }
    });
}
