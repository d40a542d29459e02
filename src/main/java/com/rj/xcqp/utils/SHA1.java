/*
 * Hashes a string's UTF-8 bytes with SHA-1 and renders digests as lower-case hex; toHex is
 * package-level so that MD5 can share it.
 */
package com.rj.xcqp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest as lower-case hex (GetSign's signature).
 */
public class SHA1 {

    public static String encode(String str) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        return toHex(md.digest(str.getBytes(StandardCharsets.UTF_8)));
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives exactly two digits: 0x0a becomes "0a", and for a negative byte such
            // as 0xff the mask drops the sign bits that >> copies in, giving "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
