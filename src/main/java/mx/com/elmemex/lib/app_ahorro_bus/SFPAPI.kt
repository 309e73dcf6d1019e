/*
 * Drives a contactless transit wallet card through an NfcReader and a Retrofit ApiService. It
 * selects the card application, authenticates through a server challenge, then reads or changes
 * two card files: a 100-byte data file holding status flags, an expiry month and the last top-up
 * time, and a value file holding the balance. Every card flow that takes a listener runs in the
 * same order: selectApplication, then authenticateCard, then the file work inside the
 * ChallengeCallback's onSuccess2, with the outcome sent to the listener. The low-level helpers
 * return 0 or a numeric error code, which the flows pass on to onError. A DataApp carries results
 * between steps, and each file or balance read replaces its readData, so the order of reads
 * decides what later steps see.
 */
package mx.com.elmemex.lib.app_ahorro_bus

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.util.Log
import app.codes.CodeGroups
import app.codes.CodeTable
import auth.PackageNameInterceptor
import body.CancellationRequest
import card.NfcReader
import app.auth.SecondChallengeCallback
import codec.HexUtils
import com.google.gson.GsonBuilder
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import mx.com.elmemex.lib.app_ahorro_bus.enums.BlacklistAction
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.FourthChallengeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.RechargeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.SecondChallengeRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BlacklistResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.FourthChallengeResponse
import network.ApiService
import network.NetworkClients
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import codec.HexUtils.toHexString

class SFPAPI {

    /**
     * Set only by activateLibrary; most card helpers reach it through transceive, which turns a
     * missing reader into a failed reply.
     */
    private var reader: NfcReader? = null
    /**
     * Number of the file whose first four bytes, read little-endian, are the wallet balance; it is
     * read, credited and debited with 32-bit little-endian amounts.
     */
    private val valueFileNumber: Byte = 5 // 0x05
    /**
     * Number of the 100-byte data file: byte 0 is a status, bytes 1 and 2 are flags, bytes 3–5 are
     * the BCD expiry year and month, byte 6 is a card type, and bytes 7–13 are the BCD top-up
     * timestamp.
     */
    private val dataFileNumber: Byte = 9 // 0x09
    /**
     * Assigned in activateLibrary; touching it earlier throws
     * UninitializedPropertyAccessException, so every server call depends on that call coming
     * first.
     */
    lateinit var api: ApiService
    /**
     * Sent as uidSam in the recharge request built by sfxAhorroBusLibIncreaseBalance.
     */
    var uidSam: String = ""

    companion object {
        private var instance: SFPAPI? = null
        /**
         * Used only to log the second-challenge request as JSON.
         */
        private val gson = GsonBuilder().create()
        /**
         * Parses the 14 hex digits taken from data-file bytes 7–13 as yyyyMMddHHmmss, which is the
         * BCD timestamp layout written by sfxAhorroBusLibWriteDataFile.
         */
        private val compactDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        /**
         * Formats the top-up and cancellation times sent in CancellationRequest.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        /**
         * Application id that every card flow passes to selectApplication before authenticating.
         */
        private val aidBytes = byteArrayOf(0xA1.toByte(), 0xB1.toByte(), 0xC1.toByte())

        @JvmStatic
        fun getInstance(): SFPAPI {
            // Creates the instance on the first call and returns that same instance after that, so
            // reader, api and uidSam are shared by all callers.
            return instance ?: SFPAPI().also {
                instance = it
            }
        }
    }

    /**
     * Reads the balance into app. It sends the command byte and the value file number, and
     * requires a reply with first byte 0 and at least 5 bytes, or it returns 521. The bytes after
     * the status become app.readData, which replaces any data-file contents held there. Example: a
     * reply of 00 E8 03 00 00 gives readData E8 03 00 00, and the little-endian sum 0x000003E8
     * gives an eWalletBalance of 1000.0.
     */
    fun sfxAhorroBusLibMfdGetBalanceEWallet(
            app: DataApp // response
    ): Int {
        val apduCmdReadValue = byteArrayOf( // Command
                0x6C.toByte(),
                valueFileNumber
        )
        val apduResponse = transceive(apduCmdReadValue)
        // transceive never returns an empty array, so index 0 is always present; its failure reply
        // also fails this check.
        if (apduResponse[0] != 0.toByte() || apduResponse.size < 5) return 521
        val buffer = ByteBuffer.allocate(apduResponse.size - 1)
        for (i in 1 until apduResponse.size) {
            buffer.put(apduResponse[i])
        }
        app.readData = buffer.array()
        val msgSuccess = "Successful reading of value on file number %02x \n"
        System.out.printf(msgSuccess, valueFileNumber)
        println()
        // Only the first four payload bytes count, with byte 0 as the lowest; any further bytes
        // stay in readData.
        app.eWalletBalance =
                (((app.readData[3].toInt() and 0xff) shl 24)
                        or ((app.readData[2].toInt() and 0xff) shl 16)
                        or ((app.readData[1].toInt() and 0xff) shl 8)
                        or (app.readData[0].toInt() and 0xff)).toFloat()

        val msg = String.format("Value on e_Wallet:                    %.2f.", app.eWalletBalance)
        Log.i("SFP-API", msg)
        return 0
    }

    /**
     * Records a top-up in the data file. It reads all 100 bytes, refuses cards whose status or
     * flags carry the values sfxAhorroBusLibLockCard sets (768, 769, 770), stamps new dates, and
     * writes the 100 bytes back. The dates stamped here are the ones the cancellation checks later
     * compare against the current time.
     */
    private fun sfxAhorroBusLibWriteDataFile(app: DataApp): Int {
        var error = readStandardFile(this.dataFileNumber, 100, app)
        if (error != 0) return error
        if (app.readData[0].toInt() == 0x03) return 768
        if (app.readData[1].toInt() == 0x01) return 769
        if (app.readData[2].toInt() == 0x01) return 770
        val data = app.readData
        val currentDate = Date()
        val cal = GregorianCalendar().apply {
            time = currentDate
        }
        // Status 0x01 is written back even when the byte already held it; the two flag bytes are
        // left as read.
        data[0] = 0x01.toByte()
        // Bytes 3–5 receive next year as two BCD bytes (first two and last two digits) plus the
        // BCD month. The cancellation checks rebuild the year by reading bytes 3–4 back as four
        // hex digits.
        data[3] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) / 100)
        data[4] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) % 100)
        // Calendar.MONTH counts from 0, hence the +1; for example, March gives 2 + 1 = 3, stored
        // as 0x03.
        data[5] = HexUtils.toBcd(cal[Calendar.MONTH] + 1)
        data[7] = HexUtils.toBcd(cal[Calendar.YEAR] / 100)
        // Bytes 7–13 receive the current time as seven BCD bytes in yyyyMMddHHmmss order (for
        // example, hour 17 becomes 0x17). compactDateFormat parses this back as the last top-up
        // time.
        data[8] = HexUtils.toBcd(cal[Calendar.YEAR] % 100)
        data[9] = HexUtils.toBcd(cal[Calendar.MONTH] + 1)
        data[10] = HexUtils.toBcd(cal[Calendar.DAY_OF_MONTH])
        data[11] = HexUtils.toBcd(cal[Calendar.HOUR_OF_DAY])
        data[12] = HexUtils.toBcd(cal[Calendar.MINUTE])
        data[13] = HexUtils.toBcd(cal[Calendar.SECOND])
        data[14] = 'R'.toByte()
        // The three groups at 68–71, 72–75 and 76–79 each receive the same date one year ahead, as
        // century, year, month and day in BCD.
        data[68] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) / 100)
        data[69] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) % 100)
        data[70] = HexUtils.toBcd(cal[Calendar.MONTH] + 1)
        data[71] = HexUtils.toBcd(cal[Calendar.DAY_OF_MONTH])
        data[72] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) / 100)
        data[73] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) % 100)
        data[74] = HexUtils.toBcd(cal[Calendar.MONTH] + 1)
        data[75] = HexUtils.toBcd(cal[Calendar.DAY_OF_MONTH])
        data[76] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) / 100)
        data[77] = HexUtils.toBcd((cal[Calendar.YEAR] + 1) % 100)
        data[78] = HexUtils.toBcd(cal[Calendar.MONTH] + 1)
        data[79] = HexUtils.toBcd(cal[Calendar.DAY_OF_MONTH])
        // data is the same array as app.readData, so both fields now hold the stamped bytes.
        app.writeData = data
        app.sizeData = 100
        error = writePlainFile(this.dataFileNumber, app)
        if (error != 0) return error
        return 0
    }

    /**
     * Marks the card as locked by setting status 0x03 and both flags to 0x01, the exact values
     * that make every later status check stop with 768. It then debits the whole balance and
     * commits. The debit amount comes from app.eWalletBalance, so callers must first read the
     * balance into this same DataApp for the card to be emptied. If the balance is 0 or less, no
     * debit or commit is sent.
     */
    private fun sfxAhorroBusLibLockCard(app: DataApp): Int {
        var error = readStandardFile(this.dataFileNumber, 100, app)
        if (error != 0) return error
        val data = app.readData
        val currentDate = Date()
        val cal: Calendar = GregorianCalendar().apply {
            time = currentDate
        }
        data[0] = 0x03.toByte()
        data[1] = 0x01.toByte()
        data[2] = 0x01.toByte()
        app.writeData = data
        app.sizeData = 100
        error = writePlainFile(this.dataFileNumber, app)
        if (error != 0) return error
        // toInt truncates the float; for example, 37.9 becomes 37.
        val balance = app.eWalletBalance.toInt()
        if (balance > 0) {
            // Little-endian value
            error = debitValueFile(this.valueFileNumber, byteArrayOf(
                    (balance and 0xff).toByte(),
                    (balance shr 8).toByte(),
                    (balance shr 16).toByte(),
                    (balance shr 24).toByte()
            ))
            if (error != 0) return error
            error = commitTransaction()
            if (error != 0) return error
        }
        return 0
    }

    /**
     * Sends the command byte followed by exactly three id bytes in a 4-byte buffer. A longer id
     * overflows the buffer, and a shorter one fails the log's index reads. Returns 512 when the
     * reply's first byte is not 0.
     */
    fun selectApplication(
            applicationId: ByteArray
    ): Int {
        val c = byteArrayOf(0x5A.toByte())
        val buffer = ByteBuffer.allocate(4)
        buffer.put(c[0])
        buffer.put(applicationId)
        val reply = transceive(buffer.array())

        var sb = StringBuilder()
        reply.forEach { i -> sb.append(String.format("%02x ", i)) }
        Log.d("Selct App", sb.toString())

        if (reply[0] != 0.toByte()) return 512

        Log.i(
                "SFP-API",
                String.format(
                        "Successful selection of MFD application. AID %02x %02x %02x.",
                        applicationId[0], applicationId[1], applicationId[2]
                )
        )
        return 0
    }

    /**
     * Inicializa el lector
     *
     * @param activity Actividad que usa el lector NFC
     * @return 0 si todo fue correcto o un codigo de error si hubo un error
     */
    fun activateLibrary(activity: Activity, callback: NfcAdapter.ReaderCallback): Int {
        // Any exception while building the reader or the client, including from checkNfcStatus,
        // becomes 256.
        return try {
            reader = NfcReader(activity, callback)
            val packageName = activity.packageName
            // The Retrofit instance is stored in NetworkClients, so it is built only once per
            // process, and later calls reuse its interceptors and 30-second call timeout.
            if (NetworkClients.retrofit == null) {
                val client = OkHttpClient.Builder()
                        .addInterceptor(PackageNameInterceptor(packageName))
                        .addInterceptor(NetworkClients.interceptor)
                        .callTimeout(30L, TimeUnit.SECONDS)
                        .build()
                NetworkClients.retrofit = Retrofit.Builder()
                        .baseUrl("https://api.example/api/v1/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build()
            }
            // A fresh ApiService is created on every call, even when the Retrofit instance is
            // reused.
            api = NetworkClients.retrofit!!.create(ApiService::class.java)
            // Its result is the method's return value when nothing throws.
            reader!!.checkNfcStatus()
        } catch (e: Exception) {
            e.printStackTrace()
            256
        }
    }

    /**
     * Copies the reader's card details into mifareTagDetails, with byte arrays turned into hex.
     * Any exception, including a call before activateLibrary when reader is null, returns 257.
     */
    fun activateTag(tag: Tag, mifareTagDetails: MifareTagDetails): Int {
        return try {
            val cardInfo = reader!!.readCard(tag)
            Log.d("SFP-API", "activateTag: $cardInfo")
            mifareTagDetails.historicalBytes = HexUtils.bytesToHex(cardInfo.historicalBytes)
            mifareTagDetails.uidCard = HexUtils.bytesToHex(cardInfo.uid)
            mifareTagDetails.cardType = cardInfo.cardType.name
            mifareTagDetails.totalMemory = cardInfo.totalMemory
            mifareTagDetails.freeMemory = cardInfo.freeMemory
            0
        } catch (e: Exception) {
            e.printStackTrace()
            257
        }
    }

    /**
     * Checks after authentication whether the card passes the cancellation test. The limit is the
     * last possible day of the month stored in bytes 3–5, and the top-up age must be at most 365
     * days. When both hold, it calls onSuccess; otherwise it reads the balance and reports it
     * through onCancellableCard. The card is not written.
     */
    private fun sfxAhorroBusCheckCardCancel(uidCard: String, listener: CheckCancellationListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Error al cancelar")
            return
        }
        authenticateCard(uidCard, object : ChallengeCallback {
            override fun onSuccess2(response: FourthChallengeResponse) {
                val dataApp = DataApp()
                error = readStandardFile(dataFileNumber, 100, dataApp)
                if (error != 0) {
                    listener.onError(error, "Error al cancelar")
                    return
                }
                val dataToCompare = dataApp.readData
                val currentDate = Date()
                val cal = GregorianCalendar()
                cal.time = currentDate

                // toHexString turns the BCD bytes back into decimal digits; for example, bytes
                // 0x12 and 0x34 give "1234", and toInt gives 1234.
                val year = toHexString(
                        byteArrayOf(
                                dataToCompare[3],
                                dataToCompare[4])).toInt()
                val month2 = toHexString(
                        byteArrayOf(
                                dataToCompare[5])).toInt()

                val cal2 = GregorianCalendar()
                // This calls Calendar.set(year, month, date) with a 0-based month; cal2 keeps the
                // current time of day.
                cal2[year, month2 - 1] = 13
                // getMaximum(DAY_OF_MONTH) is the largest day any month can have, not the actual
                // last day of the stored month.
                cal2[Calendar.DAY_OF_MONTH] = cal2.getMaximum(Calendar.DAY_OF_MONTH)


                val compactDateString = toHexString(
                        byteArrayOf(
                                dataToCompare[7],
                                dataToCompare[8],
                                dataToCompare[9],
                                dataToCompare[10],
                                dataToCompare[11],
                                dataToCompare[12],
                                dataToCompare[13]))
                val lastTopUpDate = compactDateFormat.parse(compactDateString)
                // The difference is the time since the stored top-up; a later top-up time gives a
                // negative number of days, which passes the age test.
                val diff = currentDate.time - (lastTopUpDate?.time ?: currentDate.time)
                // convert truncates; for example, 365 days and 23 hours count as 365, so that age
                // still passes.
                val cardAgeDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                val cardCancellable = cal <= cal2 && cardAgeDays <= 365
                if (cardCancellable) { // Solo dar success si la tarjeta es cancelable
                    listener.onSuccess()
                } else {
                    // This replaces dataApp.readData with the value bytes; dataToCompare still
                    // points to the data-file array.
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    if (error != 0) {
                        listener.onError(error, "Error al cancelar")
                        return
                    }
                    listener.onCancellableCard(dataApp.eWalletBalance.toInt(), lastTopUpDate!!)
                }
            }


            override fun onError2(errorCode: Int) {
                listener.onError(errorCode, "Error al cancelar")
            }
        })
    }

    /**
     * Reads the balance after select and authentication, but first rejects a card whose status
     * byte is 0x03 or whose flag bytes 1 or 2 are 0x01 (768, 769, 770). On success, dataApp holds
     * the balance, and its readData holds the value bytes, not the data file.
     */
    private fun sfxAhorroBusLibMfdGetBalanceEWallet(uidCard: String, dataApp: DataApp, listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
            return
        }
        authenticateCard(uidCard, object : ChallengeCallback {
            override fun onSuccess2(response: FourthChallengeResponse) {
                error = readStandardFile(dataFileNumber, 100, dataApp)
                if (error != 0) {
                    listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
                    return
                }
                if (dataApp.readData[0].toInt() == 0x03) {
                    listener.onError(768, "Ocurrió un error en la lectura de la tarjeta")
                    return
                }
                if (dataApp.readData[1].toInt() == 0x01) {
                    listener.onError(769, "Ocurrió un error en la lectura de la tarjeta")
                    return
                }
                if (dataApp.readData[2].toInt() == 0x01) {
                    listener.onError(770, "Ocurrió un error en la lectura de la tarjeta")
                    return
                }
                error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                if (error != 0) {
                    listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
                    return
                }
                listener.onSuccess()
            }

            override fun onError2(errorCode: Int) {
                listener.onError(errorCode, "Ocurrió un error en la lectura de la tarjeta")
            }
        })
    }

    /**
     * Locks the card, then reports the cancellation to the server through CancelCallback, which
     * receives the listener. lastBalance only feeds the server request. The debit inside
     * sfxAhorroBusLibLockCard uses the eWalletBalance of the new DataApp, because no balance is
     * read into it first. Any lock failure is reported as 525.
     */
    private fun sfxAhorroBusLockCard(uidCard: String, lastBalance: Int, dateLastTopUp: Date, listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            Log.d("SFP-API", "sfxAhorroBusLockCard: error en select")
            listener.onError(error, "Error al cancelar")
            return
        }
        authenticateCard(uidCard, object : ChallengeCallback {
            override fun onSuccess2(response: FourthChallengeResponse) {
                val dataApp = DataApp()
                error = sfxAhorroBusLibLockCard(dataApp)
                if (error != 0) {
                    Log.d("SFP-API", "onSuccess: error in lock")
                    listener.onError(525, "Error al cancelar")
                    return
                }
                val cancelRequest = CancellationRequest(
                        uidCard,
                        lastBalance.toDouble(),
                        dateFormat.format(dateLastTopUp),
                        dateFormat.format(Date())
                )
                // The server call is made only after the card has been locked, so a server failure
                // leaves the card locked.
                val call = api.cancel(cancelRequest)
                call.enqueue(CancelCallback(
                        listener
                ))
            }


            override fun onError2(errorCode: Int) {
                Log.d("SFP-API", "onError: error in auth")
                listener.onError(errorCode, "Error al cancelar")
            }
        })
    }

    /**
     * Sends the single commit command byte and returns 524 unless the reply starts with 0. The
     * reply is logged with the ERROR COMMIT label on every call, success included.
     */
    fun commitTransaction(): Int {
        val apduCommit = byteArrayOf(0xC7.toByte()) // Command 0xC7
        val rAPDU = transceive(apduCommit)
        Log.d("SFP-API", "onResponse: ERROR COMMIT " + toHexString(rAPDU))
        return if (rAPDU[0] != 0.toByte()) {
            524
        } else 0
    }

    /**
     * Reads a whole file of exactly maxLength bytes, which must be at most 255, into app.readData.
     * Replies starting 0xAF carry a chunk and ask for a lone 0xAF frame to fetch the next one. A
     * reply starting 0 ends the read. Any other first byte, a total over maxLength, or a final
     * total under maxLength returns 519. Example with maxLength 100: 0xAF plus 59 bytes, then 0
     * plus 41 bytes, gives count 100 and sizeData 100.
     */
    fun readStandardFile(
            fileNumber: Byte,
            maxLength: Int,
            app: DataApp
    ): Int {
        // This is allocated before the 255 check, so an oversized request still allocates its
        // buffer before returning 517.
        val accum = ByteArray(maxLength)
        if (maxLength > 255) return 517

        var offset = 0
        var size: Int
        var count = 0
        var caseToRun = false
        // With offset fixed at 0, every position is zero except the command, the file number and
        // the length byte at index 5; the length is written as one byte, which is why maxLength is
        // capped at 255.
        var apduToSend = byteArrayOf(
                0xBD.toByte(), // Command
                fileNumber, // File Id
                (offset shr 8).toByte(),
                offset.toByte(),
                (offset shr 8).toByte(),
                maxLength.toByte(),
                (offset shr 8).toByte(),
                offset.toByte()
        )

        while (!caseToRun) {
            val replyAPDU = transceive(apduToSend)
            val replySW1 = replyAPDU[0]
            if (replySW1 != 0.toByte() && replySW1 != 0xAF.toByte()) {
                return 519
            }
            size = replyAPDU.size
            // chunkEnd is the total payload count once this reply's bytes, without its status
            // byte, are added.
            val chunkEnd = size + count - 1
            if (chunkEnd > maxLength) return 519

            // Payload bytes start at reply index 1 and are appended after the count bytes already
            // stored.
            for (i in 1 until size) accum[i + count - 1] = replyAPDU[i]
            count += size - 1

            when (replySW1) {
                0xAF.toByte() -> {
                    apduToSend = byteArrayOf(0xAF.toByte())
                }
                0x00.toByte() -> {
                    // A short file counts as a failure; for example, a final total of 80 against
                    // maxLength 100 returns 519.
                    if (count < maxLength) return 519
                    val arraySize = ByteArray(count)

                    for (i in 0 until count)
                        arraySize[i] = accum[i]

                    Log.d("SFP-API", "sfxPICCMfdReadStdFile: " + toHexString(arraySize))
                    app.readData = arraySize
                    // At this point chunkEnd equals count, so sizeData is the number of bytes
                    // read.
                    app.sizeData = chunkEnd

                    caseToRun = true
                    Log.i("SFP-API", String.format(
                            "Successful read on file number %02x \n", fileNumber))
                }
            }
        }
        return 0
    }

    /**
     * Writes app.writeData to file byte with an 8-byte header whose index 5 is sizeData as one
     * byte, so sizeData above 255 returns 518. writeData must not be longer than sizeData, or the
     * put into the buffer throws BufferOverflowException. A first reply other than 0 or 0xAF
     * returns 520. Frames carry at most 52 payload bytes, and follow-up frames start with 0xAF.
     */
    fun writePlainFile(byte: Byte, app: DataApp): Int {
        if (app.sizeData > 255) return 518

        val initialAPDU = byteArrayOf(
                0x3D.toByte(), // Command
                byte, // File Id
                0x00.toByte(),
                0x00.toByte(),
                (0x00.shr(8)).toByte(),
                app.sizeData.toByte(), // Size of the data to write
                0x00.toByte(),
                0x00.toByte()
        )

        val buffer = ByteBuffer.allocate(app.sizeData + initialAPDU.size)
        buffer.put(initialAPDU)
        buffer.put(app.writeData)

        Log.d("SFP-API", "sfxPICCMfdWriteFilePlain: " + HexUtils.bytesToHex(buffer.array()))

        val maxFragmentSize = 52
        var count = 0
        var replySW1: Byte

        when {
            // Payloads of up to 52 bytes go out with their header in one frame.
            buffer.array().size - initialAPDU.size <= maxFragmentSize -> {
                var apduToSend = buffer.array()
                var replyAPDU = transceive(apduToSend)
                Log.d("SFP-API", "sfxPICCMfdWriteFilePlain 1: " + HexUtils.bytesToHex(replyAPDU))
                replySW1 = replyAPDU[0]
                if (replySW1 != 0.toByte() && replySW1 != 0xAF.toByte()) {
                    return 520
                }
                var previous = 0
                count = maxFragmentSize
                while (replySW1 == 0xAF.toByte()) {
                    val chunk = ByteBuffer.allocate(buffer.array().size - previous + 1)
                    val next = count + maxFragmentSize
                    // Only sends once the rest fits in this fragment
                    if (buffer.array().size <= next) {
                        chunk.put(0xAF.toByte())
                        chunk.put(buffer.array(), count, buffer.array().size)
                        apduToSend = chunk.array()
                        replyAPDU = transceive(apduToSend)
                    }
                    replySW1 = replyAPDU[0]
                    previous = count
                    count = next
                }
                val msg = String.format("Successful writing on file number %02X.", byte)
                Log.i("SFP-API", msg)
            }
            else -> {
                // The first frame carries the 8 header bytes plus the first 52 payload bytes, 60
                // bytes in all.
                count = maxFragmentSize + 8 // Cabecera
                val b = ByteBuffer.allocate(count)
                b.put(buffer.array(), 0, count)
                var apduToSend = b.array()
                var replyAPDU = transceive(apduToSend)
                Log.d("SFP-API", "sfxPICCMfdWriteFilePlain: " + HexUtils.bytesToHex(replyAPDU))
                replySW1 = replyAPDU[0]
                if (replySW1 != 0.toByte() && replySW1 != 0xAF.toByte()) {
                    return 520
                }
                // Example for the 100-byte data file: the buffer is 108 bytes and count is 60, so
                // next is 112. Since 108 ≤ 112, the code sends 0xAF plus the remaining 48 bytes in
                // a 49-byte frame, then loops again only if that reply starts with 0xAF.
                while (replySW1 == 0xAF.toByte()) {
                    val chunk = ByteBuffer.allocate(buffer.array().size - count + 1)
                    val next = count + maxFragmentSize
                    // Only sends once the rest fits in this fragment
                    if (buffer.array().size <= next) {
                        chunk.put(0xAF.toByte())
                        // The follow-up frame carries either the 52-byte maximum or whatever
                        // remains, whichever is smaller.
                        val sizeChunk_ = if (buffer.array().size - count > maxFragmentSize) maxFragmentSize
                                    else buffer.array().size - count
                        chunk.put(buffer.array(), count, sizeChunk_)
                        apduToSend = chunk.array()
                        replyAPDU = transceive(apduToSend)
                    }
                    replySW1 = replyAPDU[0]
                    count = next
                }
                val msg = String.format("Successful writting on file number %02x.", byte)
                Log.i("SFP-API", msg)
            }
        }

        return 0
    }

    /**
     * Sends the command byte, the file number and the first four bytes of value (little-endian),
     * so value needs at least four bytes. Returns 522 unless the reply starts with 0.
     * initializeCard follows a successful credit with commitTransaction.
     */
    fun creditValueFile(byte: Byte, value: ByteArray): Int {
        val apduCredit = byteArrayOf(
                0x0C.toByte(), // Command
                byte,
                value[0],
                value[1],
                value[2],
                value[3]
        )
        val rAPDU = transceive(apduCredit)
        if (rAPDU[0] != 0.toByte()) return 522
        Log.i("SFP-API", String.format(
                "Successful crediting on value file number %02X.", byte))
        return 0
    }

    /**
     * Resets the data-file status to 0x01 and clears both flag bytes, undoing what
     * sfxAhorroBusLibLockCard sets, while keeping bytes 3 onward as read. It then credits balance
     * if it is positive and commits. Example: a balance of 1000 is sent as E8 03 00 00. With a
     * balance of 0, only the status bytes change, which is how sfxAhorroBusUnlockCard uses it.
     */
    fun initializeCard(app: DataApp, balance: Int): Int {
        var error = readStandardFile(this.dataFileNumber, 100, app)
        if (error != 0) return error
        val dataWrite = app.readData

        val currentDate = Date()
        val cal = GregorianCalendar().apply {
            time = currentDate
        }

        dataWrite[0] = 0x01.toByte()
        dataWrite[1] = 0x00.toByte()
        dataWrite[2] = 0x00.toByte()
        app.writeData = dataWrite
        app.sizeData = 100

        error = writePlainFile(this.dataFileNumber, app)
        if (error != 0) return error

        if (balance > 0) {
            // Little-endian value
            error = creditValueFile(this.valueFileNumber, byteArrayOf(
                    (balance and 0xff).toByte(),
                    (balance shr 8).toByte(),
                    (balance shr 16).toByte(),
                    (balance shr 24).toByte()
            ))
            if (error != 0) {
                return error
            }
            error = commitTransaction()
            if (error != 0) return error
        }
        return 0
    }

    /**
     * Builds the fourth-challenge request from the reader id, socket and card uid passed in. Its
     * uidSam is the literal written here, not the uidSam field.
     */
    fun sendFourthChallenge(idLector: String, socket: String, uidCard: String) {
        val fourthChallengeRequest = FourthChallengeRequest().apply {
            encRndA =
                    "00000000000000000000000000000000"
            this.idLector = idLector
            this.socket = socket
            this.uidCard = uidCard
            uidMovil = ""
            uidSam = "0001020304050607" // OJO: Hardcoded
            username = "" // OJO: Hardcoded
            keyNumber = 0
            keyVersion = 0
        }
        val call = api.fourthChallenge(fourthChallengeRequest)
        // La respuesta no se procesa
        call.enqueue(object : Callback<FourthChallengeResponse> {
            override fun onResponse(call: Call<FourthChallengeResponse>,
                                    response: Response<FourthChallengeResponse>) {
            }

            override fun onFailure(call: Call<FourthChallengeResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Starts authentication with the two-byte command and expects a reply starting 0xAF. Any other
     * reply reports 513 through callback before anything is sent to the server. The bytes after
     * the status go to the server as hex rndB in the second-challenge request. Apart from the 513
     * path, this method never calls callback itself; it passes callback to SecondChallengeCallback
     * with this instance, so the callers' onSuccess2 bodies are not run within this call.
     */
    fun authenticateCard(userId: String, callback: ChallengeCallback) {
        val apduToSend = byteArrayOf(
                0x0A.toByte(), // Command
                0x00.toByte() // P1
        )
        val apduResponse = transceive(apduToSend)
        Log.d("SFP-API", "sfxPICCMFDAuthTDES: apdu_resp p1 " + HexUtils.bytesToHex(apduResponse))
        if (apduResponse[0] != 0xAF.toByte()) {
            callback.onError2(513)
            return
        }
        val buffer = ByteBuffer.allocate(apduResponse.size - 1)
        for (i in 1 until apduResponse.size) {
            buffer.put(apduResponse[i])
        }
        val secondChallengeRequest = SecondChallengeRequest().apply {
            uidCard = userId
            rndB = HexUtils.bytesToHex(buffer.array())
            username = "12342" // OJO: Hardcoded
            uidMovil = "MOVIL" // OJO: Hardcoded
            keyNumber = 0x01
            keyVersion = 0x00
        }
        Log.d("SFP-API",
                "Second Challenge request: ${gson.toJson(secondChallengeRequest)}")
        // These holders are passed into SecondChallengeCallback and read back in the catch below.
        val idLector = Ref.ObjectRef<String>().apply { element = "" }
        val socket = Ref.ObjectRef<String>().apply { element = "" }
        try {
            api.secondChallenge(secondChallengeRequest)
                    .enqueue(SecondChallengeCallback(callback, this, idLector, socket, userId))
        } catch (e: Exception) {
            sendFourthChallenge(idLector.element, socket.element, userId)
        }

    }

    /**
     * Mirrors creditValueFile with the debit command: valueToDebit needs at least four
     * little-endian bytes, and a reply not starting with 0 returns 523.
     */
    fun debitValueFile(byte: Byte, valueToDebit: ByteArray): Int {
        val apduDebit = byteArrayOf(
                0xDC.toByte(), // Command
                byte,
                valueToDebit[0],
                valueToDebit[1],
                valueToDebit[2],
                valueToDebit[3]
        )
        val rAPDU = transceive(apduDebit)
        if (rAPDU[0] != 0.toByte()) return 523
        Log.i("SFP-API", String.format(
                "Successful debiting on value file number %02X.", byte))
        return 0
    }

    /**
     * Every card command goes through this method. An exception (including no reader) or an empty
     * reply is turned into the two-byte array 6F FF, whose first byte is neither 0 nor 0xAF, so
     * every caller's status check sees a failure and reply[0] never goes out of range.
     */
    fun transceive(apdu: ByteArray): ByteArray {
        return try {
            reader!!.transceive(apdu).takeIf { it.isNotEmpty() }
                    ?: byteArrayOf(0x6F.toByte(), 0xFF.toByte())
        } catch (e: Exception) {
            byteArrayOf(0x6F.toByte(), 0xFF.toByte())
        }
    }

    /**
     * Asks the server about uidCard and reports exactly one outcome. A body statusCode of 404
     * means onSuccess; any other statusCode means onBlacklistCard; an unsuccessful HTTP response,
     * an empty body or a network failure gives 1024.
     */
    fun checkBlackListCard(uidCard: String, listener: BlacklistListener) {
        api.getBlacklist(uidCard).enqueue(object : Callback<BlacklistResponse> {

            override fun onResponse(call: Call<BlacklistResponse>,
                                    response: Response<BlacklistResponse>) {
                if (response.isSuccessful) {
                    val blacklistResponse = response.body()
                    if (blacklistResponse != null) {
                        if (blacklistResponse.statusCode != 404) {
                            val actionCode = blacklistResponse.actionCode
                            // The action code is matched case-insensitively against each
                            // BlacklistAction code; a missing or unknown code falls back to LOCK.
                            val blacklistAction = BlacklistAction.values().firstOrNull {
                                it.code.equals(
                                        actionCode,
                                        true
                                )
                            } ?: BlacklistAction.LOCK
                            listener.onBlacklistCard(blacklistAction,
                                    blacklistResponse.reasonDescription)
                        } else {
                            listener.onSuccess()
                        }
                    } else {
                        listener.onError(1024, "Error al comunicarse con el servidor")
                    }
                } else {
                    listener.onError(1024, "Error al comunicarse con el servidor")
                }
            }

            override fun onFailure(call: Call<BlacklistResponse>, t: Throwable) {
                listener.onError(1024, "Error al comunicarse con el servidor")
            }
        })
    }

    /**
     * Does nothing when activateLibrary has not created a reader.
     */
    fun disableReaderMode() {
        reader?.stopReaderMode()
    }

    fun enableReaderMode() {
        reader?.startReaderMode()
    }

    /**
     * Any exception, including a missing reader, returns 258.
     */
    fun resetReader(): Int {
        return try {
            reader!!.stopConnection()
            0
        } catch (e: Exception) {
            e.printStackTrace()
            258
        }

    }

    /**
     * After select and authentication, reads the data file, reads the balance, then locks the card
     * and debits that whole balance. A data-file read error and a lock error are both reported as
     * 525, whatever their own code. Nothing is sent to the server.
     */
    fun sfxAhorroBusBlacklistCard(uidCard: String, listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Error al cancelar")
            return
        }
        authenticateCard(
            uidCard,
            object : ChallengeCallback {
                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    val dataApp = DataApp()
                    error = readStandardFile(
                        dataFileNumber,
                        100,
                        dataApp
                    )
                    if (error != 0) {
                        listener.onError(
                            525,
                            "Error al cancelar"
                        )
                        return
                    }
                    // This sets dataApp.eWalletBalance, which sfxAhorroBusLibLockCard then debits
                    // in full; it also replaces readData, but the lock re-reads the data file
                    // itself.
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    if (error != 0) {
                        listener.onError(error, "Error al cancelar")
                        return
                    }
                    error = sfxAhorroBusLibLockCard(dataApp)
                    if (error != 0) {
                        Log.d("SFP-API", "onSuccess: error in lock")
                        listener.onError(
                            525,
                            "Error al cancelar"
                        )
                        return
                    }
                    listener.onSuccess()
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Ocurrió un error en la lectura de la tarjeta")
                }
            })
    }

    /**
     * Same cancellation test as the other checks, with the age limit taken from expDays. When the
     * test passes, the balance is read and passed to onSuccess, the card left untouched. Otherwise the
     * balance is read and the card locked with that balance debited. Only then is the server told,
     * through CancelCardCallback. Any lock failure is reported as 525, whatever the underlying
     * code.
     */
    fun sfxAhorroBusCancellationProcess(
        uidCard: String,
        listener: CancellationListener,
        expDays: Int = 365
    ) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Error al cancelar")
            return
        }
        authenticateCard(
            uidCard, object : ChallengeCallback {
                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    val dataApp = DataApp()
                    // A failure of this first data-file read is reported as 525, not as the 519 or
                    // 517 returned by readStandardFile.
                    error = readStandardFile(
                        dataFileNumber,
                        100,
                        dataApp
                    )
                    if (error != 0) {
                        listener.onError(
                            525,
                            "Error al cancelar"
                        )
                        return
                    }
                    // The data-file array is kept here because the balance reads below replace
                    // dataApp.readData.
                    val dataToCompare = dataApp.readData
                    val currentDate =
                        Date()
                    val cal =
                        GregorianCalendar()
                    cal.time = currentDate
                    // Despite its name, day holds bytes 3–4 read as four decimal digits and is
                    // passed as the year argument below.
                    val day = toHexString(
                        byteArrayOf(
                            dataToCompare[3],
                            dataToCompare[4]
                        )
                    )
                    val month =
                        toHexString(
                            byteArrayOf(
                                dataToCompare[5]
                            )
                        )
                    val cal2 = GregorianCalendar()
                    cal2[day.toInt(), month.toInt() - 1] = 13
                    cal2[Calendar.DAY_OF_MONTH] = cal2.getMaximum(Calendar.DAY_OF_MONTH)
                    val compactDateString = toHexString(
                        byteArrayOf(
                            dataToCompare[7],
                            dataToCompare[8],
                            dataToCompare[9],
                            dataToCompare[10],
                            dataToCompare[11],
                            dataToCompare[12],
                            dataToCompare[13]
                        )
                    )
                    val lastTopUpDate =
                        compactDateFormat.parse(compactDateString)
                    val diff = currentDate.time - (lastTopUpDate?.time ?: currentDate.time)
                    val cardAgeDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                    // expDays replaces the fixed 365 used by the other checks; for example, with
                    // expDays 30, a top-up 31 days old fails the test and the card is locked.
                    val cardCancellable = cal <= cal2 && cardAgeDays <= expDays
                    if (cardCancellable) { // Solo dar success si la tarjeta es cancelable
                        error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                        if (error != 0) {
                            listener.onError(error, "Error al cancelar")
                            return
                        }
                        listener.onSuccess(dataApp.eWalletBalance.toInt(), lastTopUpDate!!)
                    } else {
                        // The balance is read before the lock so that the debit inside
                        // sfxAhorroBusLibLockCard and the amount sent to the server are this
                        // balance.
                        error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                        if (error != 0) {
                            listener.onError(error, "Error al cancelar")
                            return
                        }
                        error = sfxAhorroBusLibLockCard(dataApp)
                        if (error != 0) {
                            Log.d("SFP-API", "onSuccess: error in lock")
                            listener.onError(
                                525,
                                "Error al cancelar"
                            )
                            return
                        }
                        val cancelRequest = CancellationRequest(
                            uidCard,
                            dataApp.eWalletBalance.toDouble(),
                            dateFormat.format(lastTopUpDate),
                            dateFormat.format(Date())
                        )
                        val call = api.cancel(cancelRequest)
                        call.enqueue(CancelCardCallback(listener, dataApp, lastTopUpDate))
                    }
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Ocurrió un error en la lectura de la tarjeta")
                }
            })
    }

    /**
     * Combines the status checks, the balance read and the cancellation test in one pass over
     * dataApp. A card with status 0x03 or flags 0x01 stops with 768, 769 or 770. Any balance-read
     * failure is reported as 521. A card that passes the test gets onSuccess with its balance. Any
     * other card is locked (525 on failure), and the cancellation is sent to the server through
     * ConfirmCancelCallback, which receives this instance, dataApp, listener and the top-up date.
     */
    fun sfxAhorroBusGetBalanceAndCheckCancel(
        uidCard: String,
        dataApp: DataApp,
        listener: CancellationListener
    ) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
            return
        }
        authenticateCard(
            uidCard, object : ChallengeCallback {
                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    error = readStandardFile(
                        dataFileNumber,
                        100,
                        dataApp
                    )
                    if (error != 0) {
                        listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
                        return
                    }
                    // data keeps the data-file bytes; the balance read below replaces
                    // dataApp.readData with the value bytes, so the date fields must come from
                    // data.
                    val data = dataApp.readData
                    if (data[0].toInt() == 0x03) {
                        listener.onError(
                            768,
                            "Error tarjeta cacnelada"
                        )
                        return
                    }
                    if (data[1].toInt() == 0x01) {
                        listener.onError(
                            769,
                            "Error tarjeta bloqueada"
                        )
                        return
                    }
                    if (data[2].toInt() == 0x01) {
                        listener.onError(
                            770,
                            "Error tarjeta boletinada"
                        )
                        return
                    }
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    if (error != 0) {
                        listener.onError(
                            521,
                            "Error generado al no poder leer un archivo de valor"
                        )
                        return
                    }
                    val currentDate =
                        Date()
                    val cal =
                        GregorianCalendar()
                    cal.time = currentDate
                    val day = toHexString(
                        byteArrayOf(
                            data[3],
                            data[4]
                        )
                    )
                    val month =
                        toHexString(
                            byteArrayOf(data[5])
                        )
                    val cal2 = GregorianCalendar()
                    cal2[day.toInt(), month.toInt() - 1] = 13
                    cal2[Calendar.DAY_OF_MONTH] = cal2.getMaximum(Calendar.DAY_OF_MONTH)
                    val compactDateString = toHexString(
                        byteArrayOf(
                            data[7],
                            data[8],
                            data[9],
                            data[10],
                            data[11],
                            data[12],
                            data[13]
                        )
                    )
                    val lastTopUpDate =
                        compactDateFormat.parse(compactDateString)
                    val diff = currentDate.time - (lastTopUpDate?.time ?: currentDate.time)
                    val cardAgeDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                    // The balance read above also supplies the amount that sfxAhorroBusLibLockCard
                    // debits and the server request reports.
                    val cardCancellable = cal <= cal2 && cardAgeDays <= 365
                    if (cardCancellable) { // Solo dar success si la tarjeta es cancelable
                        listener.onSuccess(dataApp.eWalletBalance.toInt(), lastTopUpDate!!)
                    } else {
                        error = sfxAhorroBusLibLockCard(dataApp)
                        if (error != 0) {
                            listener.onError(
                                525,
                                "Ha ocurrido un error al cancelar la tarjeta"
                            )
                            return
                        }
                        val cancelRequest = CancellationRequest(
                            uidCard,
                            dataApp.eWalletBalance.toDouble(),
                            dateFormat.format(lastTopUpDate),
                            dateFormat.format(Date())
                        )
                        val call = api.cancel(cancelRequest)
                        call.enqueue(ConfirmCancelCallback(this@SFPAPI, dataApp, listener, lastTopUpDate))
                    }
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Ocurrió un error en la lectura de la tarjeta")
                }
            })
    }

    /**
     * onError2 receives the numeric error codes of the challenge steps, such as 513 from
     * authenticateCard.
     */
    interface ChallengeCallback {
        fun onSuccess2(response: FourthChallengeResponse)
        fun onError2(errorCode: Int)
    }

    interface SFPAPIListener {
        fun onSuccess()
        fun onError(errorCode: Int, message: String?)
    }

    /**
     * Adds the report used by sfxAhorroBusCheckCardCancel when the card fails the cancellation
     * test.
     */
    interface CheckCancellationListener : SFPAPIListener {
        fun onCancellableCard(balance: Int, lastTopUpDate: Date)
    }

    /**
     * Used by the cancellation flows: onSuccess carries the balance and the last top-up date read
     * from the card.
     */
    interface CancellationListener {
        fun onSuccess(balance: Int, lastTopUpDate: Date)
        fun onCanceledCard(balance: Int, lastTopUpDate: Date)
        fun onError(errorCode: Int, message: String?)
    }

    interface BlacklistListener {
        fun onSuccess()
        fun onError(errorCode: Int, message: String?)
        // Si existe un código diferente a 404 entonces la tarjeta está boletinada
        fun onBlacklistCard(blacklistAction: BlacklistAction, reason: String?)
    }

    /**
     * Debits amount from the value file after select and authentication, then commits. Unlike the
     * top-up, it does not check the data-file status. A balance below amount gives 772, and
     * nothing is written. Example: amount 250 is sent as FA 00 00 00. A balance of 250.0 is
     * enough, because the test is strictly less-than.
     */
    fun sfxAhorroBusLibDecreaseBalance(uidCard: String, amount: Int,
                                       dataApp: DataApp, listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Error al realizar la validacion")
            return
        }
        authenticateCard(
            uidCard, object : ChallengeCallback {
                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la validacion")
                        return
                    }
                    if (dataApp.eWalletBalance < amount) {
                        listener.onError(
                            772,
                            "Error al realizar la validacion"
                        )
                        return
                    }
                    // Little-endian value
                    error = debitValueFile(
                        valueFileNumber,
                        byteArrayOf(
                            (amount and 0xff).toByte(),
                            (amount shr 8).toByte(),
                            (amount shr 16).toByte(),
                            (amount shr 24).toByte()
                        )
                    )
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la validacion")
                        return
                    }
                    error = commitTransaction()
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la validacion")
                        return
                    }
                    listener.onSuccess()
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Error al realizar la validacion")
                }
            })
    }

    /**
     * Reads the balance into a new DataApp, then runs initializeCard with balance 0, which
     * rewrites the status bytes to 0x01, 0, 0. No credit or commit is sent, and the stored balance
     * is not changed.
     */
    fun sfxAhorroBusUnlockCard(uidCard: String, listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
            return
        }
        authenticateCard(
            uidCard, object : ChallengeCallback {
                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    val app = DataApp()
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(app)
                    if (error != 0) {
                        listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
                        return
                    }
                    error = initializeCard(app, 0)
                    if (error != 0) {
                        listener.onError(error, "Ocurrió un error en la lectura de la tarjeta")
                        return
                    }
                    listener.onSuccess()
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Ocurrió un error en la lectura de la tarjeta")
                }
            })
    }


    /**
     * Tops up the card after select and authentication. It reads the balance, rejects a result
     * above 1500 with 1284, credits amount plus giftAmount, stamps the top-up in the data file,
     * and then reports the recharge to the server through ReloadCallback. The credit is sent
     * before the data-file status checks inside sfxAhorroBusLibWriteDataFile run.
     */
    fun sfxAhorroBusLibIncreaseBalance(userId: Long,
                                       uidCard: String,
                                       amount: Int,
                                       giftAmount: Int,
                                       dataApp: DataApp,
                                       reference: String,
                                       listener: SFPAPIListener) {
        var error = selectApplication(aidBytes)
        if (error != 0) {
            listener.onError(error, "Error al realizar la recarga")
            return
        }
        authenticateCard(
            uidCard, object : ChallengeCallback {

                override fun onSuccess2(
                        response: FourthChallengeResponse) {
                    error = sfxAhorroBusLibMfdGetBalanceEWallet(dataApp)
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la recarga")
                        return
                    }
                    val initBalance = dataApp.eWalletBalance
                    val endBalance = initBalance + amount + giftAmount
                    // Strictly greater: 1400 + 100 + 0 = 1500 is allowed, while 1400 + 100 + 10 =
                    // 1510 is refused before anything is written.
                    if (endBalance > 1500.0f) {
                        listener.onError(
                            1284,
                            "El monto de la recarga supera el máximo permitido en tarjeta ($1,500.00)"
                        )
                        return
                    }
                    // Example: amount 100 and giftAmount 20 give total 120, sent as 78 00 00 00.
                    val total = amount + giftAmount
                    // Little-endian value
                    error = creditValueFile(
                        valueFileNumber,
                        byteArrayOf(
                            (total and 0xff).toByte(),
                            (total shr 8).toByte(),
                            (total shr 16).toByte(),
                            (total shr 24).toByte()
                        )
                    )
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la recarga")
                        return
                    }
                    // This re-reads the data file into dataApp.readData, replacing the value bytes
                    // left by the balance read, so readData[6] below is the data file's card-type
                    // byte.
                    error = sfxAhorroBusLibWriteDataFile(dataApp)
                    if (error != 0) {
                        listener.onError(error, "Error al realizar la recarga")
                        return
                    }
                    val call = api.rechargeCard(RechargeRequest().apply {
                        this.idUser = userId
                        this.uidCard = uidCard
                        this.uidSam = this@SFPAPI.uidSam
                        this.amount = amount.toDouble()
                        initBalanceCard = initBalance.toDouble()
                        endBalanceCard = endBalance.toDouble()
                        this.giftAmount = giftAmount.toDouble()
                        // Picks the first code in group 3 whose byte matches data-file byte 6, or
                        // code 1 when none matches, and sends its string form.
                        typeCard = CodeTable.stringForCode(
                                CodeGroups.codesOf(3).firstOrNull { CodeTable.byteForCode(it) == dataApp.readData[6] } ?: 1
                        )
                        this.reference = reference
                    })
                    // error is always 0 here, since every earlier failure returned.
                    call.enqueue(ReloadCallback(
                            listener,
                            Ref.IntRef().apply { element = error },
                            this@SFPAPI,
                            userId,
                            amount,
                            uidCard,
                            dataApp
                    ))
                }

                override fun onError2(errorCode: Int) {
                    listener.onError(errorCode, "Error al realizar la recarga")
                }
            })
    }


}
