/*
 * Static settings that the user's screens share across the process; nothing in this class saves
 * them, so each starts at its default.
 */
package config;

/**
 * Settings the user's screens read and keep.
 */
public class AppSetting {
    /** 0 shows every toast; 1 hides the red-packet ones. */
    public static int toastMode = 0;
    public static String privacyUrl = "";
    public static String agreementUrl = "";
}
