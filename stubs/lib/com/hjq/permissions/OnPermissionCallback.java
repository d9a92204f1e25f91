// Stand-in for XXPermissions' OnPermissionCallback (XXPermissions is not served by the registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so only the settings page can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
