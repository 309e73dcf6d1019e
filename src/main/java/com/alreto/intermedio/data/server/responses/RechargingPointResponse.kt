package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * The ids arrive as numeric strings; the address parts may be absent.
 */
data class RechargingPointResponse(
    @SerializedName("idRechargeCenter") val idRechargeCenter: String,
    @SerializedName("rechargeCenter") val rechargeCenter: String,
    @SerializedName("rechargeCenterTypeId") val rechargeCenterTypeId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("street") val street: String?,
    @SerializedName("outdoorNumber") val outdoorNumber: String?,
    @SerializedName("interiorNumber") val interiorNumber: String?,
    @SerializedName("neighborhood") val neighborhood: String?
)
