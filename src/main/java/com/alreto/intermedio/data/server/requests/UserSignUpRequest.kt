package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * Sign-up body of the old user service (IntermedioDbService).
 */
data class UserSignUpRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("genre") val genre: String,
    @SerializedName("pushNotificationsEnabled") val pushNotificationsEnabled: Boolean,
    @SerializedName("deviceOS") val deviceOS: String,
    @SerializedName("openNotifications") val openNotifications: Boolean,
    @SerializedName("groupNotifications") val groupNotifications: Boolean
)
