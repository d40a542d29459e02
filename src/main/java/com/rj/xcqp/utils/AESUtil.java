/*
 * Encrypts a string with AES in ECB mode with PKCS7 padding and returns the ciphertext as one line
 * of Base64; encode is the public entry and hands the cipher work to encrypt.
 */
package com.rj.xcqp.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";

    private static final String ALGORITHM = "AES";

    public static String encode(String data, String keStr) {
        if (TextUtils.isEmpty(data)) return data;
        if (keStr == null || keStr.isEmpty()) return data;
        try {
            byte[] encrypt = encrypt(keStr, data);
            String result = Base64.encodeToString(encrypt, Base64.DEFAULT);
            // Base64.DEFAULT wraps its output with line breaks, so they are removed to give one
            // continuous string.
            if (result.contains("\n")) {
                result = result.replace("\n", "");
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a key whose byte length is not a valid AES size, returns an empty
        // string rather than the input.
        return "";
    }

    private static byte[] encrypt(String keyStr, String plainText) throws Exception {
        // The key bytes come from the platform default charset, while the plaintext is encoded as
        // UTF-8.
        SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(plainText.getBytes("UTF-8"));
    }
}
