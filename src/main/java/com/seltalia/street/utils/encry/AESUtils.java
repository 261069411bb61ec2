/*
 * AES/ECB/PKCS5Padding with Base64 text on the outside; each call builds a fresh Cipher from the
 * key.
 */
package com.seltalia.street.utils.encry;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are cut or zero-padded to 16, giving AES-128: a 20-byte key keeps
        // only its first 16.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return cipher;
    }

    public static String encrypt(String plain, String key) throws Exception {
        return Base64.encode(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String detrypt(String cipherText, String key) throws Exception {
        // DEFAULT decoding also accepts line breaks, so wrapped or unwrapped text decodes.
        byte[] data = android.util.Base64.decode(cipherText, android.util.Base64.DEFAULT);
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(data), StandardCharsets.UTF_8);
    }
}
