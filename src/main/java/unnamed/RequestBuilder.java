/*
 * Fluent setup for injected dependencies. Each setter returns a RequestBuilder so calls can be
 * chained, and every setter except setTag requires a non-null argument.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * 依赖注入接口，实现依赖倒置
 */
public interface RequestBuilder {

    public RequestBuilder setTag(String tag);

    public RequestBuilder setLifecycleListener(@NonNull TaskCallback taskCallback);

    public RequestBuilder setNetworkRequester(@NonNull NetworkRequester networkRequester);

    public RequestBuilder setPermissionHelper(@NonNull PermissionHelper permissionHelper);
    public RequestBuilder setJsonSource(@NonNull JsonSource jsonSource);
    public RequestBuilder setAlertFactory(@NonNull AlertFactory alertFactory);
    public RequestBuilder setImageLoader(@NonNull ImageLoader imageLoader);
}
