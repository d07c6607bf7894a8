/*
 * Holds the four texts of one home card and opens the card's url when clicked.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.ViewModelHolder;
import com.soltavex.module.ui.viewmodel.LXHomeViewModel;

/**
 * 类名称：HomeCardViewModel
 * 类描述：首页卡片ViewModel
 */
public class HomeCardViewModel extends ViewModelHolder<LXHomeViewModel> {
    //标题
    public ObservableField<String> title = new ObservableField<>("--");
    //副标题
    public ObservableField<String> subtitle = new ObservableField<>("--");
    //结果
    public ObservableField<String> value = new ObservableField<>("--");
    //url
    public ObservableField<String> url = new ObservableField<>("--");

    /**
     * Overwrites every "--" placeholder with the given arguments. A card built here therefore
     * never shows the placeholders, even when an argument is null.
     */
    public HomeCardViewModel(@NonNull LXHomeViewModel viewModel,String title,String subtitle,String value,String url) {
        super(viewModel);
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.value.set(value);
        this.url.set(url);
    }

    //点击跳转url
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The url is read at click time, so Navigator opens whatever url was set last.
            Navigator.navigationURL(url.get());
        }
    });
}
