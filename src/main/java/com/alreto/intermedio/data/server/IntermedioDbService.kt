/*
 * Retrofit endpoints of the incident and user web service: an incremental incident fetch, and two
 * ways to create a user. Each method returns a Call that the caller must execute or enqueue.
 */
package com.alreto.intermedio.data.server

import com.alreto.intermedio.data.server.requests.UserSignUpOrGetRequest
import com.alreto.intermedio.data.server.requests.UserSignUpRequest
import com.alreto.intermedio.data.server.responses.IncidentResponse
import com.alreto.intermedio.data.server.responses.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IntermedioDbService {

    /**
     * The maxUpdated value is placed into the URL path, so each distinct value builds a different
     * URL.
     */
    @GET("/Qrobus-ws/ws/incident/updates/{maxUpdated}")
    fun getIncidentsFromDateAsync(
        @Path("maxUpdated") maxUpdated: Long
    ): Call<List<IncidentResponse>>

    @POST("/Qrobus-ws/ws/user/")
    fun userSignUpAsync(@Body params: UserSignUpRequest): Call<UserResponse>

    @POST("/Qrobus-ws/ws/user/createUserFromSocialLogin/")
    fun userSignUpOrGetAsync(@Body params: UserSignUpOrGetRequest) : Call<UserResponse>

}
