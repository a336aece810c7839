/*
 * Computes the MD5 digest of a byte array and renders it as lowercase hex, returning null only if
 * the runtime has no MD5 provider.
 */
package com.lxj.pay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 支付签名
 */
public class SignUtils {

    /**
     * MD5 摘要，小写十六进制
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255 so it prints as
                // "ff", and %02x pads 0x05 to "05", so the 16 digest bytes always give 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
