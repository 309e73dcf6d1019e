/*
 * Carries the list under JSON key macroRegionList as statesList, plus updateVersion.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class StatesResultResponse (
    val updateVersion: String = "",
    @SerializedName("macroRegionList")
    val statesList:List<StateResponse>?)
