/*
 * Looks up the device's NFC adapter and keeps it in a shared field. isNfcOn reads that field, so
 * haveNFC must have run and returned true first, or the !! throws.
 */
package com.alreto.intermedio.ui.common

import android.content.Context
import android.nfc.NfcAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NFCUtils {
    var nfcAdapter: NfcAdapter? = null

    suspend fun haveNFC(contex: Context): Boolean = suspendCancellableCoroutine { continuation ->
        // Check if NFC available or not
        nfcAdapter = NfcAdapter.getDefaultAdapter(contex)
        if (nfcAdapter == null) {
            continuation.resume(false)
        } else {
            continuation.resume(true)
        }
    }

    fun isNfcOn(): Boolean{
        return nfcAdapter!!.isEnabled
    }

}
