/*
 * Mutable holder for the identity and memory details read from a contactless card, with
 * content-based equality over its byte arrays and a hex-formatted string form.
 */
package card

import java.util.Arrays

class CardData(
    var uid: ByteArray = byteArrayOf(0),
    var cardType: CardType = CardType.UNKNOWN,
    var totalMemory: Int = 0,
    var freeMemory: Int = 0,
    var manufacturerUid: Byte = 0,
    var historicalBytes: ByteArray = byteArrayOf(0),
    var atqa: ByteArray = byteArrayOf(0),
    var sak: Byte = 0,
) {
    /**
     * Compares arrays by content, not by reference; atqa and sak are not compared, so cards that
     * differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardData

        if (!uid.contentEquals(other.uid)) return false
        if (cardType != other.cardType) return false
        if (totalMemory != other.totalMemory) return false
        if (freeMemory != other.freeMemory) return false
        if (manufacturerUid != other.manufacturerUid) return false
        if (!historicalBytes.contentEquals(other.historicalBytes)) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, using the usual 31 multiplier, so equal objects
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = uid.contentHashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + totalMemory
        result = 31 * result + freeMemory
        // The Byte is widened to Int and adds its signed value, so 0xFF contributes -1.
        result = 31 * result + manufacturerUid
        result = 31 * result + historicalBytes.contentHashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("CardData: [ uid = 0x")
        // %02x prints each Byte as two lowercase hex digits, negative ones included, so a uid of
        // 04 A1 yields 0x04a1.
        for (i in uid) builder.append(String.format("%02x", i))
        builder.append(
            ", cardType = $cardType, totalMemory = ${totalMemory}B, freeMemory = ${freeMemory}B" +
                ", manufacturerUID = 0x"
        )
        builder.append(String.format("%02x", manufacturerUid))
        builder.append(", Historical Bytes = 0x")
        for (i in historicalBytes) builder.append(String.format("%02x", i))
        builder.append(", ATQA = 0x")
        for (i in atqa) builder.append(String.format("%02x", i))
        builder.append(", SAK = 0x")
        builder.append(String.format("%02x", sak))
        builder.append("]")
        return builder.toString()
    }

}
