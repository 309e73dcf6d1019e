/*
 * Encrypts a string with AES under a 16-character key and returns the ciphertext as lowercase hex.
 * Both input checks run before any cipher work, so a bad key or empty text throws without
 * encrypting.
 */
package com.example.featurepasslogin.ui.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {
    @Throws(Exception::class)
    fun encrypt(valueToEnc: String, llave: String): String {
        // The length is counted in characters; 16 characters give a 16-byte AES-128 key only when
        // each encodes to one UTF-8 byte.
        if (llave.length != 16) throw Exception("Please give correct key")
        if (valueToEnc.isEmpty()) throw Exception("Please give text")

        val eByte = llave.toByteArray(charset("UTF-8"))
        val key = SecretKeySpec(eByte, "AES")
        val ci = Cipher.getInstance("AES")
        ci.init(Cipher.ENCRYPT_MODE, key)
        val cByte = ci.doFinal(valueToEnc.toByteArray())
        val sb = StringBuffer()
        for (b in cByte) {
            // Two lowercase hex digits per byte
            sb.append(((b.toInt() and 0xff) + 0x100).toString(16).substring(1))
        }
        return sb.toString()
    }
}
