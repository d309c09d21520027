/*
 * Returns the lowercase 32-character hex MD5 of a string's bytes in the platform default charset.
 * It returns an empty string for null or empty input, or if MD5 is unavailable.
 */
package app.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] byteArray = md5.digest(str.getBytes());
            String md5StrBuff = "";
            for (byte aByteArray : byteArray) {
                // Single-digit hex values get a leading zero so that each byte gives two
                // characters; for example, byte 0x0a becomes "0a" rather than "a".
                if (Integer.toHexString(0xFF & aByteArray).length() == 1) {
                    md5StrBuff += "0" + Integer.toHexString(0xFF & aByteArray);
                } else {
                    md5StrBuff += Integer.toHexString(0xFF & aByteArray);
                }
            }
            return md5StrBuff;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
