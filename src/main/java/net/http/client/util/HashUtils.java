/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lower-case hex.
 */
package net.http.client.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes for request params (pay password): MD5 as 32 lower-case hex digits.
 */
public class HashUtils {
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Reading the digest as a positive BigInteger and padding with %032x keeps leading
            // zero bytes, so the result is always 32 characters long.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
