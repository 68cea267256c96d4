/*
 * Stand-in for XXPermissions (com.hjq.permissions, old API, not served by any registry): asks
 * Android for the permissions not yet held (the overlay one on its settings page, the others with
 * the system dialog, through a small headless fragment that receives the answers) and tells the
 * OnPermission which were granted and which denied. Written from the app's callers only.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects distinct permission names through with() and permission(), then request() either
 * reports all granted at once or hands the list, the constant flag and the callback to a
 * RequestFragment. The fragment asks for the overlay page first, then the runtime dialog. With
 * constantRequest it re-asks names still refused while the system would show a rationale. finish()
 * then splits the list into granted and denied.
 */
public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    /** Asks again for permissions denied without "don't ask again" until they are granted. */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermission callback) {
        if (denied(activity, permissions).isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.constant = constant;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Opens the system settings page of this app, where permissions can be switched on. */
    public static void gotoPermissionSettings(Context context) {
        // Only opens the standard app-details page, unlike the library, which first tries device
        // makers' own permission pages.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean granted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Headless fragment: asks, receives the answers, reports them once and removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int CODE_OVERLAY = 1;
        private static final int CODE_RUNTIME = 2;

        List<String> permissions;
        boolean constant;
        OnPermission callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                    && !granted(requireContext(), Permission.SYSTEM_ALERT_WINDOW)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), CODE_OVERLAY);
            } else {
                askRuntime();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == CODE_OVERLAY) {
                askRuntime();
            }
        }

        private void askRuntime() {
            List<String> runtime = denied(requireContext(), permissions);
            runtime.remove(Permission.SYSTEM_ALERT_WINDOW);
            if (runtime.isEmpty()) {
                finish();
            } else {
                requestPermissions(runtime.toArray(new String[0]), CODE_RUNTIME);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != CODE_RUNTIME) {
                return;
            }
            if (constant) {
                List<String> again = new ArrayList<>();
                for (String name : names) {
                    if (!granted(requireContext(), name)
                            && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), name)) {
                        again.add(name);
                    }
                }
                if (!again.isEmpty()) {
                    requestPermissions(again.toArray(new String[0]), CODE_RUNTIME);
                    return;
                }
            }
            finish();
        }

        private void finish() {
            Activity activity = requireActivity();
            List<String> denied = denied(activity, permissions);
            List<String> grantedList = new ArrayList<>(permissions);
            grantedList.removeAll(denied);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                callback.hasPermission(grantedList, true);
                return;
            }
            if (!grantedList.isEmpty()) {
                callback.hasPermission(grantedList, false);
            }
            boolean quick = false;
            for (String name : denied) {
                if (!Permission.SYSTEM_ALERT_WINDOW.equals(name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    quick = true;
                }
            }
            callback.noPermission(denied, quick);
        }
    }
}
