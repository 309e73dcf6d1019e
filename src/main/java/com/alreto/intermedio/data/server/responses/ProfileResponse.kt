/*
 * Holds a user profile as Gson reads it from JSON, each field a nullable string matched by its
 * SerializedName key, so an absent key yields null instead of an error.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Dates, the phone number and the postal code are kept as unparsed strings, just as the server
 * sends them.
 */
data class ProfileResponse(
    @SerializedName("idCustomer")
    val idCustomer: String?,
    @SerializedName("idUser")
    val idUser: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surnames")
    val surnames: String?,
    @SerializedName("mail")
    val mail: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("cellPhone")
    val cellPhone: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("countryKey")
    val countryKey: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("userGroup")
    val userGroup: String?,
    @SerializedName("registrationDate")
    val registrationDate: String?,
    @SerializedName("updateDate")
    val updateDate: String?
)
