/*
 * Hashes the UTF-8 bytes of a string with MD5 and formats the 16-byte digest through SHA1.toHex,
 * giving 32 hex characters.
 */
package com.rj.xcqp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as lower-case hex (GetSign's signature).
 */
public class MD5 {

    public static String md5(String str) throws NoSuchAlgorithmException {
        // Java platforms are required to provide MD5, so the declared checked exception is not
        // expected in practice.
        MessageDigest md = MessageDigest.getInstance("MD5");
        return SHA1.toHex(md.digest(str.getBytes(StandardCharsets.UTF_8)));
    }
}
