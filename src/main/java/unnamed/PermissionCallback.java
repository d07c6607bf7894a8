/*
 * Result of a permission request: granted, or denied with the permission named.
 */
package unnamed;

public interface PermissionCallback {
    void onGranted();
    void onDenied(String permission);
}
