package unnamed;

import android.support.v7.widget.Toolbar;

/**
 * 标题栏绑定
 */
public class FocusBindingAdapter {

    /**
     * 标题栏菜单的点击
     */
    public static void onFocusChangeCommand(Toolbar toolbar, Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
    }
}
