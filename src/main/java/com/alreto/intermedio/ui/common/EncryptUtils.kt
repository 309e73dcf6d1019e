/*
 * Encrypts a non-empty string with AES, using a 16-character key, and returns the ciphertext as
 * lowercase hexadecimal.
 */
package com.alreto.intermedio.ui.common

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {

    @Throws(Exception::class)
    fun encrypt(valueToEnc: String, llave: String): String {
        var eValue = valueToEnc
        // The check counts characters, but the key spec is built from the UTF-8 bytes, so a key
        // with non-ASCII characters gives more than 16 bytes.
        if (llave.length != 16) {
            throw Exception("Please give correct key")
        } else if (eValue.isEmpty()) {
            throw Exception("Please give text")
        }
        val c = SecretKeySpec(llave.toByteArray(Charset.forName("UTF-8")), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, c)
        // Kotlin's toByteArray encodes the text as UTF-8.
        val encValue = cipher.doFinal(eValue.toByteArray())
        val strBuffer = StringBuffer()
        // Two lowercase hex digits per byte
        for (b in encValue) {
            // Masking with 0xff turns the signed byte into 0..255, and adding 0x100 forces three
            // hex digits. For example, byte 0x0A becomes 0x10A, "10a", and substring(1) keeps "0a"
            // with its leading zero.
            var iofl = (b.toInt() and 0xff) + 0x100
            strBuffer.append(Integer.toString(iofl, 16).substring(1))
        }
        return strBuffer.toString()
    }
}
