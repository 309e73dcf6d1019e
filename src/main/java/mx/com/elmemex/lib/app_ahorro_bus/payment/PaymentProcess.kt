/*
 * Entry points for the top-up web service: creating a payment link, fetching a user's pending
 * accreditation, and listing promotions. Each method first makes sure the shared
 * NetworkClients.retrofit exists, creates an ApiService from it, and enqueues an asynchronous
 * call. Results reach the caller only through the listener passed in, never as a return value. The
 * numeric error codes differ by method and by kind of failure.
 */
package mx.com.elmemex.lib.app_ahorro_bus.payment

import android.app.Activity
import android.util.Log

import com.google.gson.Gson

import auth.PackageNameInterceptor

import network.ApiService
import network.NetworkClients

import paymentlink.LinkMITCallback

import java.util.Locale
import java.util.concurrent.TimeUnit

import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.LinkMITRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Accreditation
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.PendingBalanceResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Promotion

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state besides the Gson instance. The Retrofit client lives in NetworkClients, so all
 * three methods share one client.
 */
object PaymentProcess {

    /**
     * Used only to write the request as JSON to the debug log.
     */
    private val gson = Gson()

    @JvmStatic
    fun createPaymentLink(
        activity: Activity,
        amount: Long,
        reference: String,
        email: String,
        name: String?,
        listener: PaymentBaseActivity.PaymentListener) {
        // A missing name is sent as an empty string rather than null.
        val robName = name ?: ""
        // The amount is printed as-is with two decimals, so 150 becomes "150.00". The decimal
        // separator is always a dot, whatever the device locale.
        val formatted = String.format(Locale.US, "%.2f", amount.toDouble())
        val request = LinkMITRequest(robName, email, formatted, reference)
        Log.d("PaymentProcess", "pay: Request = ${gson.toJson(request)}")
        val appName = activity.packageName
        // The client is built lazily by whichever method runs first. Its interceptor keeps that
        // first activity's package name, and every later call reuses the same client. The base URL
        // must end with a slash for Retrofit to resolve relative endpoint paths.
        if (NetworkClients.retrofit == null) {
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(appName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()
            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://ado.topup.api-elmemex.com/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        }
        // Creates a new ApiService proxy on every call. The !! relies on the block above having
        // assigned the client whenever it was null.
        val service = NetworkClients.retrofit!!.create(ApiService::class.java)
        // Returns at once; LinkMITCallback, which holds the listener, receives the outcome later.
        service.createLink(request).enqueue(LinkMITCallback(listener))
    }

    @JvmStatic
    fun getPendingBalance(activity: Activity, idUser: Long, listener: ApiListener<Accreditation>){
        val appName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(appName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()
            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://ado.topup.api-elmemex.com/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        }
        val service = NetworkClients.retrofit!!.create(ApiService::class.java)
        // Transport failures and non-2xx replies report 1024. A missing body, or a body status
        // other than 200 or 201, reports 1033.
        service.getPendingBalance(idUser).enqueue(object: Callback<PendingBalanceResponse> {
            override fun onFailure(call: Call<PendingBalanceResponse>, t: Throwable) {
                listener.onError(1024, "Error al obtener acreditaciones")
            }
            override fun onResponse(
                call: Call<PendingBalanceResponse>,
                response: Response<PendingBalanceResponse>) {
                if(!response.isSuccessful){
                    listener.onError(1024, "Error al obtener acreditaciones")
                    return
                }
                val resp = response.body()
                if(resp == null){
                    listener.onError(1033, "Error al obtener acreditaciones")
                    return
                }
                // Unlike the cancellation path, which accepts only 200, both 200 and 201 count as
                // success here.
                if(resp.statusCode != 200 && resp.statusCode != 201){
                    listener.onError(1033, "Error al obtener acreditaciones")
                    return
                }
                // A body without an accreditation still succeeds, handing the listener a
                // default-constructed Accreditation instead of an error.
                listener.onSuccess(resp.accreditation?: Accreditation())
            }
        })
    }

    @JvmStatic
    fun getPromos(activity: Activity, listener: ApiListener<List<Promotion>>){
        val appName = activity.packageName
        // The same lazy client setup as in createPaymentLink, so the call order of the three
        // methods does not matter.
        if (NetworkClients.retrofit == null) {
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(appName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()
            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://ado.topup.api-elmemex.com/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        }
        val service = NetworkClients.retrofit!!.create(ApiService::class.java)
        service.getPromotions().enqueue(object : Callback<List<Promotion>>{
            override fun onFailure(call: Call<List<Promotion>>, t: Throwable) {
                listener.onError(1024, "No hay promociones disponibles")
            }
            override fun onResponse(
                call: Call<List<Promotion>>,
                response: Response<List<Promotion>>) {
                // Transport failures and non-2xx replies report 1024.
                if(!response.isSuccessful){
                    listener.onError(1024, "No hay promociones disponibles")
                    return
                }
                // A missing body reports 1032. An empty list is still passed to onSuccess.
                response.body()?.let {
                    listener.onSuccess(it)
                } ?: listener.onError(1032, "No hay promociones disponibles")
            }
        })
    }
}
