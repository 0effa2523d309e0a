// Stand-in for MVPArms 2.5 com.jess.arms.utils.PermissionUtil: asks for the permissions not yet
// granted through RxPermissions and reports success, denial, or denial with "never ask again".
package com.jess.arms.utils;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** Denied, but the user may still be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Denied with "never ask again" (or blocked by policy). */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * @param rxPermissions when null nothing can be asked, so every permission is reported through
     *                      onRequestPermissionFailure
     */
    public static void requestPermission(final RequestPermission requestPermission, @Nullable RxPermissions rxPermissions,
                                         final RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // MVPArms has no such null check and calls isGranted directly.
        if (rxPermissions == null) {
            requestPermission.onRequestPermissionFailure(new ArrayList<>(Arrays.asList(permissions)));
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(results -> {
                    List<String> denied = new ArrayList<>();
                    List<String> neverAskAgain = new ArrayList<>();
                    for (Permission result : results) {
                        if (result.granted) {
                            continue;
                        }
                        if (result.shouldShowRequestPermissionRationale) {
                            denied.add(result.name);
                        } else {
                            neverAskAgain.add(result.name);
                        }
                    }
                    if (!denied.isEmpty()) {
                        requestPermission.onRequestPermissionFailure(denied);
                    }
                    if (!neverAskAgain.isEmpty()) {
                        requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                    }
                    if (denied.isEmpty() && neverAskAgain.isEmpty()) {
                        requestPermission.onRequestPermissionSuccess();
                    }
                }, throwable -> {
                    if (errorHandler != null) {
                        errorHandler.handleError(throwable);
                    }
                });
    }
}
