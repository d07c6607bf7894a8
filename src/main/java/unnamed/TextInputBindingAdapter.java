/*
 * Binding helper that turns a null or empty error into null, so the TextInputLayout clears its
 * error.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

/**
 * 输入框错误提示绑定
 */
public class TextInputBindingAdapter {

    /**
     * 有内容时在输入框下显示错误，空时清除
     */
    public static void setErrorHint(TextInputLayout layout, String error) {
        layout.setError(TextUtils.isEmpty(error) ? null : error);
    }
}
