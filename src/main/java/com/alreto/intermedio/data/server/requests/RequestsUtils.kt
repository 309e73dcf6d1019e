package com.alreto.intermedio.data.server.requests

import com.google.gson.JsonObject

object RequestsUtils {
    /**
     * The fields every Omnicanal customer request starts from (front id, country, state, city and
     * local company). Each read builds a new object, so callers may add their own fields to it.
     */
    val commonRequest: JsonObject
        get() = JsonObject().apply {
            addProperty("idFront", 51)
            addProperty("country", "mexico")
            addProperty("state", "")
            addProperty("cityOrTown", "")
            addProperty("idLocalCompany", "11")
        }
}
