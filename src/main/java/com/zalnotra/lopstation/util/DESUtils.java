/*
 * Converts strings to and from DES ciphertext written as uppercase hex, under one key given as
 * hex. encrypt(String) takes text bytes, ciphers them and hex-encodes the result; decrypt(String)
 * reverses that path. Failures in either direction come back as null rather than exceptions.
 * initKey makes a fresh random key in the hex form getDESKey reads.
 */
package com.zalnotra.lopstation.util;

import java.security.Key;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {
  // Hex-encoded DES key
  private static final String DEFAULT_KEY_HEX = "YOUR_DES_KEY_HEX";
  private static final String KEY_ALGORITHM = "DES";
  private static final String CIPHER_ALGORITHM = "DES/ECB/PKCS5Padding";
  private static final int KEY_SIZE = 56;

  private static void appendHex(StringBuffer sb, byte b) {
    // b >> 4 sign-extends a negative byte, so the mask keeps just the high nibble: for (byte)
    // 0xF3, b >> 4 is -1, and & 0xf gives 15, 'F', then b & 0xf gives 3, producing "F3".
    sb.append("0123456789ABCDEF".charAt(b >> 4 & 0xf)).append("0123456789ABCDEF".charAt(b & 0xf));
  }

  public static String decrypt(String encryptString) {
    String decryptString = null;
    byte[] byteMi = null;
    try {
      // Non-hex input makes Integer.valueOf throw, and a wrong key or corrupt padding makes
      // doFinal throw; every such case ends in the catch with null returned.
      byteMi = toByte(encryptString);
      byte[] decryptedData = decrypt(byteMi,
          getDESKey(DEFAULT_KEY_HEX));
      // Uses the platform default charset, as getBytes does in encrypt, so both sides need
      // matching defaults for non-ASCII text.
      decryptString = new String(decryptedData);
    } catch (Exception e) {
      // fall through and return null
    }
    return decryptString;

  }

  public static String encrypt(String password) {
    String encryptString = null;
    byte[] encryptedData = null;
    try {
      byte[] input = password.getBytes();
      encryptedData = encrypt(input,
          getDESKey(DEFAULT_KEY_HEX));
    } catch (Exception e) {
      // fall through and return null
    }
    // With PKCS5 padding the ciphertext grows to the next multiple of 8 bytes, a full extra block
    // when already aligned: 5 bytes give 8, 8 give 16, and the hex is twice that length.
    if (encryptedData != null) {
      encryptString = toHex(encryptedData);
    }
    return encryptString;
  }

  private static byte[] encrypt(byte[] data, Key pk) throws Exception {
    Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
    // 1 = Cipher.ENCRYPT_MODE
    cipher.init(1, pk);
    return cipher.doFinal(data);
  }

  private static byte[] decrypt(byte[] data, Key pk) throws Exception {
    Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
    // 2 = Cipher.DECRYPT_MODE
    cipher.init(2, pk);
    return cipher.doFinal(data);
  }

  /**
   * Returns null when the hex is malformed or decodes to fewer than 8 bytes; cipher.init then
   * fails on the null key, so the public methods return null.
   */
  private static Key getDESKey(String keyHexStr) {
    Key key = null;
    try {
      KeySpec keySpec = new DESKeySpec(toByte(keyHexStr));
      SecretKeyFactory keyFactory = SecretKeyFactory
          .getInstance(KEY_ALGORITHM);
      key = keyFactory.generateSecret(keySpec);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return key;
  }

  public static String initKey() {
    try {
      KeyGenerator generator = KeyGenerator.getInstance(KEY_ALGORITHM);
      generator.init(KEY_SIZE);
      SecretKey key = generator.generateKey();
      // A 56-bit DES key is encoded as 8 bytes including parity bits, giving 16 hex characters.
      return toHex(key.getEncoded());
    } catch (Exception e) {
      // fall through and return an empty string
    }
    return "";
  }

  private static byte[] toByte(String hexString) {
    // An odd-length string drops its last character: "0A1" gives len 1 and the single byte 0x0A.
    int len = hexString.length() / 2;
    byte[] result = new byte[len];
    for (int i = 0; i < len; i++) {
      result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
    }
    return result;
  }

  private static String toHex(byte[] buf) {
    if (buf == null) {
      return "";
    }
    StringBuffer result = new StringBuffer(2 * buf.length);
    for (int i = 0; i < buf.length; i++) {
      appendHex(result, buf[i]);
    }
    return result.toString();
  }
}
