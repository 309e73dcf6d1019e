package codec

object HexUtils {

    /** Packs a two-digit decimal value into one BCD byte. */
    @JvmStatic
    fun toBcd(value: Int): Byte {
        // Works only for 0..99, e.g. 42 becomes 0x42; 100 gives 0xA0, which isn't valid BCD.
        return ((value / 10 shl 4) + value % 10).toByte()
    }

    @JvmStatic
    fun toHexString(byteArray: ByteArray): String {
        val stringBuilder = StringBuilder()
        for (byte in byteArray) {
            // Lowercase and two digits per byte; negative bytes print unsigned, e.g. -1 becomes
            // "ff".
            stringBuilder.append(String.format("%02x", byte))
        }
        return stringBuilder.toString()
    }

    /** The card's bytes as hex text, as the card calls log and send them. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = toHexString(bytes)

}
