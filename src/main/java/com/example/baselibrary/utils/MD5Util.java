/*
 * Hashes text with the JDK MessageDigest and turns the 16-byte digest into 32 hex characters
 * through TextUtil.
 */
package com.example.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 text; "" for null.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 is fixed so the hash doesn't depend on the device's default charset.
            return TextUtil.byteArrayToHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this branch isn't expected; it returns the same
            // "" as null input.
            return "";
        }
    }
}
