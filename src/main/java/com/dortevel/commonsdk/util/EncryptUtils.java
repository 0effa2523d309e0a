/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and uses Base64 for the
 * ciphertext text. The key string supplies both the key material and the IV, so encryptDES output
 * can be read back only by decryptDES given the same key.
 */
package com.dortevel.commonsdk.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    /**
     * 加密
     */
    public static String encryptDES(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec requires at least 8 key bytes and uses only the first 8; a shorter key throws
        // InvalidKeyException.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
        // DES needs an 8-byte IV, and init throws for any other length, so the key must encode to
        // exactly 8 bytes.
        IvParameterSpec iv = new IvParameterSpec(key.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        // Plaintext is encoded as UTF-8 before encryption.
        byte[] resultBytes = cipher.doFinal(data.getBytes("UTF-8"));
        return new String(Base64.encode(resultBytes));
    }

    /**
     * 解密
     */
    public static String decryptDES(String data, String key) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(key.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, zeroIv);
        // The Base64 text is decoded first; a wrong key or tampered data usually fails at padding
        // removal with an exception.
        byte[] decryptedData = cipher.doFinal(Base64.decode(data.toCharArray()));
        // Decrypted bytes are decoded with the platform default charset.
        return new String(decryptedData);
    }
}
