/*
 * Stand-in for the app's utility library (not served as a package here): AES of the request
 * payload, AES/ECB/PKCS5Padding under the 16-byte key of the setting "sjsq.aes.key" (a system
 * property), Base64 text out.
 */
package com.appbox.baseutils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static final String KEY_SETTING = "sjsq.aes.key";

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static SecretKeySpec key() {
        String key = System.getProperty(KEY_SETTING);
        if (key == null || key.getBytes(StandardCharsets.UTF_8).length != 16) {
            throw new IllegalStateException("setting " + KEY_SETTING + " must hold a 16-byte key");
        }
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
