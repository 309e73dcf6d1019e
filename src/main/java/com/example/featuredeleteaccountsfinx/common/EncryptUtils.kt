/*
 * AES-encrypts a non-empty string with a 16-character key and returns the ciphertext as lowercase
 * hex, two digits per byte. A wrong key length or empty text throws before any encryption happens.
 */
package com.example.featuredeleteaccountsfinx.common

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {

    @Throws(Exception::class)
    fun encrypt(valueToEnc: String, llave: String): String {
        if(llave.length != 16) throw Exception("Please give correct key")
        if (valueToEnc.isEmpty()) throw Exception("Please give text")

        val charset = Charset.forName("UTF-8")
        val secretKeySpec = SecretKeySpec(llave.toByteArray(charset), "AES")
        // "AES" alone uses the provider's default mode and padding.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val bytes = cipher.doFinal(valueToEnc.toByteArray())
        val builder = StringBuffer()
        for(i in bytes.indices) {
            val value = bytes[i].toInt()
            // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair. For
            // example, byte -1 gives 255+256=511, "1ff", then "ff", and byte 10 gives 266, "10a",
            // then "0a".
            val hexval = ((value and 0xFF) + 0x100).toString(16)
            builder.append(hexval.substring(1))
        }
        return builder.toString()
    }
}
