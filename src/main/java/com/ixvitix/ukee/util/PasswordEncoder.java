package com.ixvitix.ukee.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a plain password into the cipher the server stores and compares: the MD5 digest of its
 * UTF-8 bytes as 32 lower-case hex digits. The same input always gives the same cipher, so a
 * password encoded at registration matches the one encoded at login. A null password encodes as
 * the empty string.
 */
public class PasswordEncoder {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(String password) {
        if (password == null) {
            password = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
