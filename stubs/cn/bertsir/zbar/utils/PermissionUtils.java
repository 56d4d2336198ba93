/*
 * Stand-in for zbarLibary's PermissionUtils (cn.bertsir.zbar.utils), not served by any registry:
 * asks for runtime permissions (through the RxPermissions stand-in) and reports which were granted
 * and which denied, for good or for now. When some were refused before, the rationale listener is
 * asked first whether to ask again.
 */
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    private final FragmentActivity activity;
    private final String[] permissions;
    private OnRationaleListener rationale;
    private FullCallback callback;

    private PermissionUtils(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /** context must be a FragmentActivity (the screen that asks). */
    public static PermissionUtils permission(Context context, String... permissions) {
        return new PermissionUtils((FragmentActivity) context, permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        rationale = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        boolean explain = false;
        for (String p : permissions) {
            explain |= ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        if (explain && rationale != null) {
            rationale.rationale(again -> {
                if (again) {
                    ask();
                } else {
                    answer(new ArrayList<>());
                }
            });
        } else {
            ask();
        }
    }

    private void ask() {
        new RxPermissions(activity).requestEach(permissions).toList().subscribe(this::answer);
    }

    private void answer(List<Permission> answers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String p : permissions) {
            Permission answer = null;
            for (Permission a : answers) {
                if (a.name.equals(p)) {
                    answer = a;
                }
            }
            if (answer != null && answer.granted) {
                granted.add(p);
            } else {
                denied.add(p);
                if (answer != null && !answer.shouldShowRequestPermissionRationale) {
                    deniedForever.add(p);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }
}
