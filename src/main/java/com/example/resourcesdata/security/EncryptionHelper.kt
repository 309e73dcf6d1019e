/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode using a key string returned by native
 * code; decrypt expects exactly the layout encrypt produces.
 */
package com.example.resourcesdata.security

import android.util.Base64

import java.security.Key
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper {
    /**
     * Implemented natively through JNI; its UTF-8 bytes form the AES key, so they must be 16, 24
     * or 32 bytes long or cipher.init throws.
     */
    private external fun getKeyEncrypt(): String
    private external fun getfixedIVEncrypt(): String

    // Result is the IV followed by the ciphertext, Base64-encoded
    fun encrypt(textToEncrypt: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key: Key =
            SecretKeySpec(getKeyEncrypt().toString().toByteArray(Charsets.UTF_8), "AES")
        val ivBytes = ByteArray(16)
        // A fresh IV on each call makes equal texts produce different output.
        SecureRandom().nextBytes(ivBytes)
        val ivSpec = IvParameterSpec(ivBytes)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        // A 16-byte text gains a full padding block, giving 32 cipher bytes, 48 combined bytes and
        // 64 Base64 characters.
        val valEncrypt = cipher.doFinal(textToEncrypt.toByteArray(Charsets.UTF_8))
        val combinedCipher =
            ivBytes + valEncrypt
        return Base64.encodeToString(combinedCipher, Base64.DEFAULT)
    }

    fun decrypt(encryptedText: String): String {

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key: Key =
            SecretKeySpec(getKeyEncrypt().toByteArray(Charsets.UTF_8), "AES")
        val combinedCipher = Base64.decode(encryptedText, Base64.DEFAULT)
        // Fewer than 16 decoded bytes make copyOfRange throw.
        val iv = combinedCipher.copyOfRange(0, 16)
        val realCipher =
            combinedCipher.copyOfRange(16, combinedCipher.size)
        val fixedIV = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, key, fixedIV)
        val text = cipher.doFinal(realCipher)
        return String(text, Charsets.UTF_8)
    }
}
