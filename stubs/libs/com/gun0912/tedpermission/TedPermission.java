// Stand-in for com.gun0912.tedpermission.TedPermission (TedPermission 2.x): check() grants when every permission is
// already held and otherwise reports the missing ones; it shows no dialog and asks for nothing.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {

    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Kept for the API; no dialog is shown. */
        public Builder setDeniedMessage(@StringRes int stringRes) {
            return this;
        }

        /** Kept for the API; no dialog is shown. */
        public Builder setDeniedTitle(@StringRes int stringRes) {
            return this;
        }

        /** Kept for the API; no dialog is shown. */
        public Builder setGotoSettingButton(boolean hasSettingBtn) {
            return this;
        }

        /** Kept for the API; no dialog is shown. */
        public Builder setGotoSettingButtonText(@StringRes int stringRes) {
            return this;
        }

        /** Tells the listener at once. */
        public void check() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // A missing listener is silently ignored here, while TedPermission throws.
            if (listener == null) {
                return;
            }
            // With no permissions set this grants at once, while TedPermission throws.
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
