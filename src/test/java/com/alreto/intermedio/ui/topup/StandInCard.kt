/*
 * Answers the commands an app sends through IsoDep in a Robolectric test, by a shadow whose
 * transceive passes each frame to the Card held in the companion. Card dispatches on a frame's
 * first byte. It keeps a committed balance, a pending delta and a 100-byte data file, and serves
 * the value and file commands only after an authentication exchange has succeeded. Replies and
 * writes spread over several frames go on through frames starting with 0xAF, which use the state
 * the last fresh command left behind.
 */
package com.alreto.intermedio.ui.topup

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import codec.HexUtils.toBcd
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/**
 * STAND-IN CARD (tests only): a transit card is a device, so this plain stand-in answers the
 * DESFire commands that card.NfcReader and SFPAPI send (version, free memory, select application,
 * the legacy DES authentication with the stand-in server's all-zero key, read / write of the data
 * file, value read / credit / debit and commit) over the value and data file it keeps in [Card].
 */
@Implements(IsoDep::class)
class StandInCard : ShadowIsoDep() {

    /** The card's memory: the value file (committed and pending) and the 100-byte data file. */
    class Card(var value: Int, lastTopUpDaysAgo: Int) {
        val uid = byteArrayOf(0x04, 0x5A, 0x6B, 0x7C, 0x11, 0x22, 0x33)
        val data = ByteArray(100)
        /** A card taken away before the commit: the commit fails and the credit is dropped. */
        var refusesCommit = false
        /**
         * Credits minus debits since the last commit. Only a successful commit folds this into
         * value, so while refusesCommit is set, value stays unchanged.
         */
        private var pending = 0
        private var authenticated = false
        /**
         * Challenge from the first authentication step. While it is non-null, the next
         * continuation frame is taken as the authentication reply.
         */
        private var rndB: ByteArray? = null
        /**
         * Buffer of the write in progress, sized from the first frame's length byte. Any
         * non-continuation frame clears it.
         */
        private var writing: ByteArray? = null
        private var written = 0
        private var versionFrame = 0

        /**
         * Writes the expiry one year ahead, century and two-digit year in separate bytes. Then,
         * from byte 7, it writes the top-up date lastTopUpDaysAgo days back followed by the values
         * 10, 0, 0, each value BCD-encoded.
         */
        init {
            val expiry = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
            val topUp = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -lastTopUpDaysAgo) }
            data[0] = 0x01
            data[3] = toBcd(expiry[Calendar.YEAR] / 100); data[4] = toBcd(expiry[Calendar.YEAR] % 100)
            data[5] = toBcd(expiry[Calendar.MONTH] + 1)
            listOf(topUp[Calendar.YEAR] / 100, topUp[Calendar.YEAR] % 100, topUp[Calendar.MONTH] + 1, topUp[Calendar.DAY_OF_MONTH], 10, 0, 0)
                .forEachIndexed { i, v -> data[7 + i] = toBcd(v) }
            data[6] = 'E'.code.toByte()
        }

        /**
         * Builds a Tag by reflection through createMockTag, with this card's uid and two tech
         * entries, each with its own extras bundle.
         */
        val tag: Tag
            get() = Tag::class.java.getMethod(
                "createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType
            ).invoke(null, uid, intArrayOf(1, 3), arrayOf(
                Bundle().apply { putShort("sak", 0x20); putByteArray("atqa", byteArrayOf(0x44, 0x03)) }, Bundle()
            ), 1L) as Tag

        fun answer(apdu: ByteArray): ByteArray {
            val continuation = apdu[0] == 0xAF.toByte()
            // A fresh frame drops any unfinished version read or write, so a later continuation
            // falls through to authentication or the unknown-command status.
            if (!continuation) { versionFrame = 0; writing = null }
            return when {
                // Order matters: continuations are matched before the commands, and the open
                // commands come before the authentication guard, so they answer unauthenticated.
                apdu[0] == 0x60.toByte() || continuation && versionFrame > 0 -> version()
                continuation && writing != null -> write(apdu.copyOfRange(1, apdu.size))
                continuation && rndB != null -> authenticate(apdu.copyOfRange(1, apdu.size))
                apdu[0] == 0x6E.toByte() -> byteArrayOf(0, 0x00, 0x0C, 0x00)
                apdu[0] == 0x5A.toByte() -> if (apdu.copyOfRange(1, 4).contentEquals(byteArrayOf(0xA1.toByte(), 0xB1.toByte(), 0xC1.toByte()))) ok() else status(0xA0)
                apdu[0] == 0x0A.toByte() -> ByteArray(8).also { java.util.Random().nextBytes(it); rndB = it; authenticated = false }
                    .let { byteArrayOf(0xAF.toByte()) + des(Cipher.ENCRYPT_MODE, it) }
                !authenticated -> status(0xAE)
                apdu[0] == 0xBD.toByte() -> ok() + data
                apdu[0] == 0x6C.toByte() -> ok() + le(value)
                apdu[0] == 0x0C.toByte() -> ok().also { pending += le(apdu, 2) }
                // The limit counts pending credits. For example, value 50 with 100 pending allows
                // a debit of up to 150.
                apdu[0] == 0xDC.toByte() -> if (le(apdu, 2) > value + pending) status(0xBE) else ok().also { pending -= le(apdu, 2) }
                apdu[0] == 0xC7.toByte() -> if (refusesCommit) status(0x0C) else ok().also { value += pending; pending = 0 }
                // The length is byte 5 read unsigned. The first chunk starts at byte 8, and the
                // rest arrive as continuations.
                apdu[0] == 0x3D.toByte() -> { writing = ByteArray(apdu[5].toInt() and 0xFF); written = 0; write(apdu.copyOfRange(8, apdu.size)) }
                else -> status(0x1C)
            }
        }

        /**
         * Three frames: two ask for more, and the third returns the uid plus seven zero bytes and
         * resets the counter.
         */
        private fun version(): ByteArray = when (versionFrame++) {
            0 -> byteArrayOf(0xAF.toByte(), 0x04, 0x01, 0x01, 0x01, 0x00, 0x18, 0x05)
            1 -> byteArrayOf(0xAF.toByte(), 0x04, 0x01, 0x01, 0x01, 0x00, 0x18, 0x05)
            else -> ok() + uid + ByteArray(7).also { versionFrame = 0 }
        }

        /**
         * Copies only what fits but counts the whole chunk, so an oversized last chunk still
         * finishes the write. The finished buffer overwrites the start of data.
         */
        private fun write(chunk: ByteArray): ByteArray {
            val target = writing!!
            chunk.copyInto(target, written, 0, minOf(chunk.size, target.size - written))
            written += chunk.size
            if (written < target.size) return status(0xAF)
            target.copyInto(data)
            writing = null
            return ok()
        }

        /**
         * rndA is the transformed first block. The second block is transformed and then XORed with
         * the first, and must equal rndB rotated left by one byte. The challenge is cleared either
         * way, so a failed reply needs a new exchange.
         */
        private fun authenticate(token: ByteArray): ByteArray {
            val b1 = token.copyOfRange(0, 8)
            val rndA = des(Cipher.ENCRYPT_MODE, b1)
            val rndBp = des(Cipher.ENCRYPT_MODE, token.copyOfRange(8, 16)).mapIndexed { i, b -> (b.toInt() xor b1[i].toInt()).toByte() }
            val expected = rndB!!.copyOfRange(1, 8) + rndB!![0]
            rndB = null
            authenticated = rndBp.toByteArray().contentEquals(expected)
            return if (authenticated) ok() + des(Cipher.ENCRYPT_MODE, rndA.copyOfRange(1, 8) + rndA[0]) else status(0xAE)
        }

        private fun ok() = byteArrayOf(0)
        private fun status(code: Int) = byteArrayOf(code.toByte())
        /**
         * Little-endian order. The reading overload uses the same layout and keeps the sign of the
         * top byte.
         */
        private fun le(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
        private fun le(b: ByteArray, at: Int) =
            (b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8) or ((b[at + 2].toInt() and 0xFF) shl 16) or (b[at + 3].toInt() shl 24)
        private fun des(mode: Int, block: ByteArray): ByteArray =
            Cipher.getInstance("DES/ECB/NoPadding").apply { init(mode, SecretKeySpec(ByteArray(8), "DES")) }.doFinal(block)
    }

    /**
     * card must be set before the first frame arrives, or this call throws.
     */
    @Implementation
    override fun transceive(data: ByteArray): ByteArray = card!!.answer(data)

    @Implementation
    fun getHistoricalBytes(): ByteArray = byteArrayOf(0x80.toByte())

    companion object {
        /** The card held to the phone. */
        var card: Card? = null
    }
}
