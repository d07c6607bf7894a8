/*
 * Both overloads are named onFocusChangeCommand, and Java picks one by the static type of the
 * second argument, so a bare null literal would be ambiguous.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

/**
 * 标题栏绑定：标题和菜单的点击
 */
public class FocusBindingAdapter {

    /**
     * 标题栏的标题
     */
    public static void onFocusChangeCommand(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    /**
     * 标题栏菜单的点击
     */
    public static void onFocusChangeCommand(Toolbar toolbar, Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
    }
}
