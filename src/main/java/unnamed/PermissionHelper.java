/*
 * Checks and requests runtime permissions, reporting through a PermissionCallback.
 * onRequestPermissionsResult takes the same activity, request code, names and grant results that
 * the platform delivers with a permission result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

public interface PermissionHelper {
    boolean hasPermission(@NonNull Context context, @NonNull String permission);

    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions,
                           PermissionCallback callback);

    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode,
                                    @NonNull String[] permissions, @NonNull int[] grantResults);
}
