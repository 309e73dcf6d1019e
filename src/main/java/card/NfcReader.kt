/*
 * Wraps the device NFC adapter for one activity: it reports whether NFC is available, turns reader
 * mode on and off, and reads card details over ISO-DEP. readCard connects to the tag, collects the
 * version reply frames into one buffer, derives the card type and total memory from that buffer,
 * and asks for free memory only for known types. The IsoDep connection stays open after readCard
 * so transceive can send further commands until stopConnection closes it.
 */
package card

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.NfcA

import java.nio.ByteBuffer

class NfcReader(
    private val activity: Activity,
    private val callback: NfcAdapter.ReaderCallback,
) {

    companion object {
        private const val CMD_GET_VERSION_1 = 0x60.toByte()
        private const val CMD_GET_VERSION_2 = 0xAF.toByte()
        private const val CMD_FREE_MEMORY = 0x6E.toByte()
        private const val STATUS_NFC_UNSUPPORTED = 10063873
        private const val STATUS_NFC_OFF = 10063874
    }

    private var isoDep: IsoDep? = null
    /**
     * Null on devices without NFC; checkNfcStatus reports this as unsupported, and the reader-mode
     * calls then do nothing.
     */
    private val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)

    /**
     * Returns 0 when NFC is present and enabled, otherwise one of the two status codes;
     * unsupported is checked before off.
     */
    fun checkNfcStatus(): Int = when {
        !(activity.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) || adapter == null -> {
            STATUS_NFC_UNSUPPORTED
        }

        !adapter.isEnabled -> {
            STATUS_NFC_OFF
        }

        else -> 0
    }

    fun startReaderMode() {
        // Limits discovery to NFC-A tags and skips the NDEF check, so found tags go straight to
        // the callback.
        adapter?.enableReaderMode(
            activity,
            callback,
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
            null
        )
    }

    fun stopReaderMode() {
        adapter?.disableReaderMode(activity)
    }

    fun stopConnection() {
        // Closes the connection opened by readCard; does nothing if no card has been read yet.
        isoDep?.close()
    }


    fun readCard(tag: Tag): CardData {
        val nfcA = NfcA.get(tag)
        // Kept in the field so that transceive and stopConnection act on this same connection
        // after readCard returns.
        isoDep = IsoDep.get(tag)
        if (isoDep == null || nfcA == null) throw CardException("No IsoDep card")
        isoDep!!.connect()
        val first = isoDep!!.transceive(byteArrayOf(CMD_GET_VERSION_1))
        val buffer = ByteBuffer.allocate(28)
        // The first byte of each reply is a status and is skipped; all payloads together must fit
        // the 28-byte buffer.
        if (first.size - 1 > buffer.remaining()) throw CardException("Invalid version response")
        for (i in 1 until first.size) buffer.put(first.get(i))
        var next: ByteArray
        // Keep requesting additional frames while the card signals more data
        do {
            next = isoDep!!.transceive(byteArrayOf(CMD_GET_VERSION_2))
            if (next.isEmpty() || next.size - 1 > buffer.remaining())
                throw CardException("Invalid version response")
            for (i in 1 until next.size) buffer.put(next.get(i))
        } while (next[0] == 0xAF.toByte() && next[0] != 0.toByte() && next.size > 1)
        val cardType: CardType =
            if (buffer.array()[0].toInt() == 0x04 && buffer.array()[1].toInt() == 0x01) {
                when (buffer.array()[3]) {
                    0x01.toByte() -> CardType.DESFireEV1
                    0x12.toByte() -> CardType.DESFireEV2
                    0x33.toByte() -> CardType.DESFireEV3
                    else -> CardType.UNKNOWN
                }
            } else {
                CardType.UNKNOWN
            }
        // Drops the low bit of byte 5 and uses the remaining bits as a power of two: 0x18 gives 1
        // shl 12 = 4096.
        val memSize: Int = 1.shl(buffer.array()[5].toInt().and(0xFE).shr(1))
        val freeMemory: Int = when (cardType) {
            CardType.UNKNOWN -> 0 //Zero for unknown
            CardType.DESFireEV1, CardType.DESFireEV2, CardType.DESFireEV3 -> {
                val rawFreePages = isoDep!!.transceive(byteArrayOf(CMD_FREE_MEMORY))
                // Needs a zero status byte followed by three data bytes; a shorter or non-zero
                // reply throws.
                if (rawFreePages.size < 4 || rawFreePages[0].toInt() != 0)
                    throw CardException("")
                // For example, reply 00 00 10 00 gives data bytes 00 10 00, which are reordered to
                // 00 00 10 00 = 4096.
                val memBytes: ByteArray = ByteArray(3)
                memBytes[0] = rawFreePages[1]
                memBytes[1] = rawFreePages[2]
                memBytes[2] = rawFreePages[3]
                // Little-endian 3-byte value read as a big-endian int
                ByteBuffer.wrap(byteArrayOf(0, memBytes[2], memBytes[1], memBytes[0])).int
            }
        }
        val result = CardData()
        result.uid = tag.id
        result.freeMemory = freeMemory
        // This is byte 0 of the version payload, the same byte that was checked against 0x04 for
        // the card type.
        result.manufacturerUid = buffer.array()[0]
        result.totalMemory = memSize
        result.cardType = cardType
        result.historicalBytes = isoDep!!.historicalBytes
        result.atqa = nfcA.atqa
        result.sak = nfcA.sak.toByte()
        return result
    }

    fun transceive(byteArray: ByteArray): ByteArray {
        // Needs a prior readCard; before that isoDep is null and a CardException is thrown.
        return isoDep?.transceive(byteArray) ?: throw CardException("Response is null")
    }
}
