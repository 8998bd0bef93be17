/*
 * Decrypts RSA/PKCS#1 data block by block and concatenates the plain parts.
 */
package com.uc.webview.export.cd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaUtil {

    public static byte[] decryptRsa(byte[] bytes, PublicKey publicKey)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        int length = bytes.length;
        int pos = 0;
        int index = 0;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while (length - pos > 0) {
            byte[] doFinal;
            // Each doFinal call takes at most 128 bytes, one block of a 1024-bit RSA key; for
            // example a 300-byte input is read at offsets 0 and 128, then as a 44-byte tail at
            // 256.
            if (length - pos > 128) {
                doFinal = cipher.doFinal(bytes, pos, 128);
            } else {
                doFinal = cipher.doFinal(bytes, pos, bytes.length - pos);
            }
            outputStream.write(doFinal, 0, doFinal.length);
            index++;
            // The position is recomputed from the block count, so after block n the next read
            // starts at n*128.
            pos = index * 128;
        }
        byte[] backData = outputStream.toByteArray();
        outputStream.close();
        return backData;
    }
}
