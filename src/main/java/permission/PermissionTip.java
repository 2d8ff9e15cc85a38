/*
 * Shows a short toast on the application context with one of two fixed messages, chosen by
 * neverAsk. The permissions array is not read.
 */
package permission;

import android.widget.Toast;

import com.dalnora.pack.BaseApplication;

/**
 * Tells the user that a permission was refused, and where to turn it on when it may no longer be
 * asked for.
 */
public class PermissionTip {

    public static void show(boolean neverAsk, String[] permissions) {
        String text = neverAsk ? "权限已被禁止，请在系统设置中开启" : "未获得权限，部分功能无法使用";
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
