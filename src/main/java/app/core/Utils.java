/*
 * Holds one string check: StringHelper.isEmpty is true for null or zero length.
 */
package app.core;

/**
 * Small helpers of the tracking library.
 */
public class Utils {

    public static class StringHelper {
        public static boolean isEmpty(String value) {
            return value == null || value.isEmpty();
        }
    }
}
