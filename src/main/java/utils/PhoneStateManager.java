/*
 * Records the latest answer to the phone-state permission request in one shared instance:
 * onGranted and onDenied set the flag and log its new value.
 */
package utils;

import tools.LogUtils;

/**
 * Keeps the answer to the phone-state permission request.
 */
public class PhoneStateManager {
    private static final PhoneStateManager INSTANCE = new PhoneStateManager();
    private boolean granted;

    public static PhoneStateManager getInstance() {
        return INSTANCE;
    }

    public void onGranted() {
        granted = true;
        LogUtils.d("PhoneStateManager", "granted " + granted);
    }

    public void onDenied() {
        granted = false;
        LogUtils.d("PhoneStateManager", "granted " + granted);
    }
}
