/*
 * Stand-in for com.quexin.pickmedialib, which no registry here serves: checks the permissions and
 * asks the system for the missing ones, with only the members that the app calls.
 */
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /**
     * Calls onGranted at once when every permission is held; else asks for the missing ones and
     * calls back with the system's answer.
     */
    public static void request(Activity activity, String reason, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionUtils.class.getName())
                .commitAllowingStateLoss();
    }

    /** Headless fragment that receives the answer to its own request. */
    public static class RequestFragment extends Fragment {
        private Callback callback;
        private String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
