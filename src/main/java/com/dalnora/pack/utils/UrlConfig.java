/*
 * Builds each document address from a flag: true gives the copy bundled in the app's assets, and
 * false appends the file name to the shared H5 base, so both pages move together when the base
 * changes.
 */
package com.dalnora.pack.utils;

/**
 * Addresses of the privacy policy and the user agreement. Before the user has agreed, the copies
 * shipped with the app are shown, so that nothing is fetched.
 */
public class UrlConfig {
    private static final String H5 = "http://api.example/h5/";

    public static String getPrivacyUrl(boolean local) {
        return local ? "file:///android_asset/privacy.html" : H5 + "privacy.html";
    }

    public static String getAgreementUrl(boolean local) {
        return local ? "file:///android_asset/agreement.html" : H5 + "agreement.html";
    }
}
