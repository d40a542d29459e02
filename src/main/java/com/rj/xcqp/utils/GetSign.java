/*
 * Builds a request signature string "timestamp,nonce,sign" from the current time in milliseconds,
 * a 5-letter random nonce, and a sign made by passing timestamp + nonce + a fixed key through
 * SHA1.encode and then MD5.md5. digest is a separate helper giving the lowercase hex SHA-1 of a
 * string.
 */
package com.rj.xcqp.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

public class GetSign {
   public static String getSign(){
       Date date = new Date();
       long millTime = date.getTime();
       String timestamp = String.valueOf(millTime);
       String noncestr = getRandomString(5);
       // If either hash throws NoSuchAlgorithmException, sign stays null and the result ends in
       // ",null".
       String sign = null;
       try {
         String unhashed= timestamp+noncestr+"YOUR_API_SECRET";
         String hashed =SHA1.encode(unhashed);
           sign = MD5.md5(hashed);
       } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
       }
       return timestamp+","+noncestr+","+sign;
    }


    /**
     * Letters a to z only, drawn with SecureRandom; 5 letters give 26^5 = 11,881,376 possible
     * nonces.
     */
    public static String getRandomString(int length){   //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyz";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < length ; i ++ ){
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }



    public static String digest(String str) {
    MessageDigest sha;
    StringBuilder sb=new StringBuilder();
    try {
        sha = MessageDigest.getInstance("SHA-1");
        // getBytes uses the platform default charset.
        sha.update(str.getBytes());
        byte[] buff = sha.digest();
        for(int i=0;i<buff.length;i++) {
            // Masking with 0xff stops sign extension: byte -1 gives "ff", not "ffffffff"; byte 10
            // gives "a", padded to "0a", so the 20-byte SHA-1 becomes 40 hex characters.
            String s= Integer.toHexString(buff[i]&0xff);
            if(s.length()==1) sb.append('0');
            sb.append(s);
        }
    } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
    }
    // Empty when SHA-1 is unavailable.
    return sb.toString();
}

}
