/*
 * Builds a ClientInfo through its Builder; only the device preset fills brand, model, OS release
 * and manufacturer from android.os.Build, and any other preset builds with nothing set.
 */
package app.preset;

import android.os.Build;

import app.tracking.ClientInfo;

/**
 * Ready-made client infos: PRESET_DEVICE describes this device, any other preset nothing.
 */
public class PresetFactory {
    public static final int PRESET_DEVICE = 0;

    public static ClientInfo fromPreset(int preset) {
        ClientInfo.Builder builder = new ClientInfo.Builder();
        if (preset == PRESET_DEVICE) {
            // Build.VERSION.RELEASE is the user-visible OS version string, not the numeric API
            // level.
            builder.setBrand(Build.BRAND).setModel(Build.MODEL).setSdkVersion(Build.VERSION.RELEASE);
            builder.manufacturer = Build.MANUFACTURER;
        }
        return builder.build();
    }
}
