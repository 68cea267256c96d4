/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as lowercase hex text.
 */
package com.pelrorex.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 签名（推送 token 请求的 sign 头）
 */
public class SHA256Test {

    /**
     * 返回 64 位小写十六进制的 SHA-256 摘要
     */
    public static String encrypt(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, written ff; %02x
                // pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
