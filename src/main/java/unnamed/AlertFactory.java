/*
 * Creates user-facing alerts: a notification from a title, drawable icon and color with an
 * optional context, and a Dialog from non-null DialogParams.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 弹窗和通知工厂接口
 */
public interface AlertFactory {
    void showNotification(@Nullable Context context, String title,
                          Drawable icon, int color);

    Dialog createDialog(@NonNull DialogParams params);
}
