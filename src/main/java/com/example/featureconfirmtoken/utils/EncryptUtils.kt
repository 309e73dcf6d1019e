/*
 * Encrypts a string with AES using a 16-character key and returns the ciphertext as lowercase hex,
 * throwing instead of returning when the key length is wrong or the text is empty.
 */
package com.example.featureconfirmtoken.utils

import java.nio.charset.Charset
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {
    @Throws(Exception::class)
    fun encrypt(valueToEnc: String, llave: String): String {
        var eValue = valueToEnc
        val c: Cipher
        var hexEncryptedValue = ""
        if (llave.length == 16) {
            if (eValue.isNotEmpty()) {
                val key = llave.toByteArray(Charset.forName("UTF-8"))
                val k: Key = SecretKeySpec(key, "AES")
                c = Cipher.getInstance("AES")
                c.init(Cipher.ENCRYPT_MODE, k)
                val encryptedValue = c.doFinal(eValue.toByteArray())
                val sb = StringBuffer()
                for (i in encryptedValue.indices) {
                    // Each byte is masked to 0..255 and OR-ed with 0x100 so toHexString always
                    // gives three digits, then the leading 1 is cut; byte 0x0A becomes 10a, then
                    // 0a, keeping exactly two digits per byte.
                    sb.append(
                        Integer.toHexString(encryptedValue[i].toInt() and 0xFF or 0x100)
                            .substring(1)
                    )
                }
                hexEncryptedValue = sb.toString()
            } else {
                throw Exception("Please give text")
            }
        } else {
            throw Exception("Please give correct key")
        }
        return hexEncryptedValue
    }
}
