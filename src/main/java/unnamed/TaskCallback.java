/*
 * Start and finish notifications for a task, each given non-null task info.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface TaskCallback {
    void onStart(@NonNull TaskInfo taskInfo);
    void onFinish(@NonNull TaskInfo taskInfo);
}
