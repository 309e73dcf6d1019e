/*
 * Encrypts a string with an RSA public key read through EncryptedRSA.INSTANCE and returns the
 * result as text, or null if any step throws, after the error is printed.
 */
package com.alreto.intermedio.ui.common.utils;

import android.content.Context;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public class EncryptedRSAJ {


    public static String encrypt(String cypherFile, String toEncrypt, Context ctx) {
        String aux = null;
        try {
            AsymmetricKeyParameter pubkey =
                    PublicKeyFactory.createKey(Base64.decode(EncryptedRSA.INSTANCE.readPublicKeyFromFile(ctx, cypherFile)));
            RSAEngine engine = new RSAEngine();
            AsymmetricBlockCipher
                    cipher = new PKCS1Encoding(engine);
            cipher.init(true, pubkey);
            byte[] message = toEncrypt.getBytes();
            // Encrypts one PKCS#1 v1.5 block, so the message bytes must fit the key's modulus size
            // minus 11 padding bytes; a longer message throws and null is returned.
            byte[] ciphertext = cipher.processBlock(message, 0, message.length);
            System.out.println("Encrypted data = {}" +
                    Hex.toHexString(ciphertext));
            aux = Hex.toHexString(ciphertext);
            // The Base64 output wraps the hex text, not the raw ciphertext: a byte 0x1f first
            // becomes the characters "1f", and those characters are then Base64-encoded.
            aux = Base64.toBase64String(aux.getBytes());
            System.out.println("Encrypted data = {}" + aux);
        } catch (Exception e) {
            System.out.printf("Error: {%s%n}", e.getMessage());
        }
        return aux;
    }
}
