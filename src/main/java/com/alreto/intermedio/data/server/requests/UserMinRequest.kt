/*
 * Single-field payload; Gson writes the idUser string under key idUser.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class UserMinRequest(@SerializedName("idUser") val idUser: String)
