/*
 * Gson-serialized request body for cancelling a card: its UID, remaining balance, and the last
 * top-up and cancellation dates as strings.
 */
package body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancellationRequest(
    @SerializedName("uidCard")
    val uidCard: String,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("lastTopUpDate")
    val lastTopUpDate: String,
    @SerializedName("cancellationDate")
    val cancellationDate: String,
) : Serializable
