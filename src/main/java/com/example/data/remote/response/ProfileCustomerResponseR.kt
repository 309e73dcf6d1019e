/*
 * Holds a customer profile read from a JSON response, binding each property to its key through
 * @SerializedName, with identifiers, contact details, dates and an optional PermisoR list.
 */
package com.example.data.remote.response

import com.example.domain.PermisoR
import com.google.gson.annotations.SerializedName

/**
 * The property permise reads the JSON key permisos because of its annotation, not its name;
 * gender, cellPhone, birthDate, postalCode, idWallet and that list may be null.
 */
data class ProfileCustomerResponseR(
    @SerializedName("idCustomer")
    val idCustomer: String,

    @SerializedName("idUser")
    val idUser: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("surnames")
    val surnames: String,

    @SerializedName("mail")
    val mail: String,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("cellPhone")
    val cellPhone: String?,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("countryKey")
    val countryKey: String,

    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("userGroup")
    val userGroup: String,

    @SerializedName("idCustomerUnique")
    val idCustomerUnique: String,

    @SerializedName("registrationDate")
    val registrationDate: String,

    @SerializedName("updateDate")
    val updateDate: String,

    @SerializedName("idWallet")
    val idWallet: String?,

    @SerializedName("permisos")
    val permise: List<PermisoR>?
)
