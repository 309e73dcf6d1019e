package mx.com.elmemex.lib.app_ahorro_bus.user

import android.app.Activity
import android.util.Log

import com.google.gson.Gson

import auth.PackageNameInterceptor
import network.ApiService
import network.NetworkClients

import java.util.concurrent.TimeUnit

import mx.com.elmemex.lib.app_ahorro_bus.user.model.UserInfo
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.LoginRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.RegisterRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request.ValidateOtpRequest
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.BaseResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Movement
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.MovementsResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.RegisterResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.TokenResponse
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.UserInfoResponse

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This singleton keeps no state of its own apart from the Gson instance. The network client and
 * the session token live in NetworkClients.
 */
object UserService {
    private val gson = Gson()

    /**
     * Registrar un nuevo usuario
     *
     * @param activity, Se utiliza para obtener el happPackageName
     * @param name, Nombre del usuario
     * @param password, Password del usuario.
     * @param email, Email del usuario
     * @param listener, Un [ApiListener] con el usuario registrado o con un error
     */
    @JvmStatic
    fun registerUser(activity: Activity, name: String, password: String, email: String,
                     phone: String?, listener: ApiListener<UserInfoResponse>
    ) {

        // The request object is built before the client is set up.
        val request = RegisterRequest(
            name = name,
            password = password,
            email = email,
            phone = phone ?: ""
        )
        val packageName = activity.packageName
        // The first call of any method here builds the shared Retrofit instance, and every later
        // call reuses it. Because of that, the package name sent by PackageNameInterceptor always
        // comes from the activity of that first call, not from the activity passed in later.
        if (NetworkClients.retrofit == null) {
            // Interceptors run in the order they are added, so the package name interceptor runs
            // before helper. If a call takes more than 30 seconds, it ends in onFailure.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        // retrofit is non-null here because the block above assigns it whenever it was null.
        NetworkClients.retrofit!!.create(ApiService::class.java).register(request)
            .enqueue(object : Callback<RegisterResponse> {
                // Each response passes three checks in order: HTTP status, presence of a body,
                // then the statusCode inside the body. Each failed check ends with exactly one
                // onError and returns, so the listener is called only once per request.
                override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                    if (!response.isSuccessful) {
                        // A non-2xx HTTP status maps to 1024, the same code used for transport
                        // failures.
                        listener.onError(1024, "Error al registrar usaurio")
                        return
                    }
                    if (response.body() == null) {
                        // Each method uses its own code for a missing body, for example 1036 in
                        // registration. This separates an empty body from an HTTP error.
                        listener.onError(1036, "Error al registrar usaurio")
                        return
                    }
                    // The HTTP request succeeded but the server reported an error in the body. Its
                    // own code and description are passed through unchanged.
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    // Only the me part of the registration response reaches the listener.
                    listener.onSuccess((response.body()!!).me)
                }
                // Network errors, timeouts and cancellations all arrive here and are reported with
                // the generic code 1024. The Throwable is not passed on.
                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    listener.onError(1024, "Eror al registrar usaurio")
                }
            })
    }

    /**
     * Inicia sesion de un usuario y obtiene el token de su sesion.
     *
     * @param activity
     * @param email, Email del usuario a iniciar sesion
     * @param password, Password del usuario a iniciar sesion
     * @param listener, Un [ApiListener] con el token de sesion o con un error
     */
    @JvmStatic
    fun login(activity: Activity, email: String, password: String, listener: ApiListener<TokenResponse>) {
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        NetworkClients.retrofit!!.create(ApiService::class.java).login(LoginRequest(email = email, password = password))
            .enqueue(object : Callback<TokenResponse> {
                override fun onResponse(
                    call: Call<TokenResponse>,
                    response: Response<TokenResponse>
                ) {
                    if (!response.isSuccessful) {
                        response.errorBody()?.let {
                            if (response.code() == 401 || response.code() == 403) {
                                // The error body can be read only once, so it is read into a
                                // string here and parsed from that copy. For 401 and 403 with a
                                // readable error body, the server's own code and description go to
                                // the listener instead of the generic message.
                                val errorResponse = try {
                                    val errorJson = it.string()
                                    gson.fromJson(errorJson, BaseResponse::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                if (errorResponse != null) {
                                    listener.onError(errorResponse.code, errorResponse.description)
                                    return
                                }
                            }
                        }
                        // This is reached when there is no readable error body, or when the status is
                        // something other than 401 or 403. A 401 with no error body maps to 1104,
                        // and every other failure maps to 1024; a 403 with no error body also ends
                        // up as 1024.
                        listener.onError(if (response.code() == 401) 1104 else 1024, "No fue posible iniciar sesión")
                        return
                    }
                    val body = response.body()
                    // A missing body and a body without a token are treated the same way. Past
                    // this check, the compiler treats body as non-null.
                    if (body?.token == null) {
                        listener.onError(1104, "No fue posible iniciar sesión")
                        return
                    }
                    // Guarda el token sin el prefijo "Bearer "
                    body.token.let { token ->
                        NetworkClients.helper.token = token?.let { 
                            // The match ignores case, so "bearer abc" and "Bearer abc" are both
                            // stored as "abc". A token without the prefix is stored unchanged.
                            val startTag = "Bearer "
                            if (it.startsWith(startTag, true)) {
                                it.replace(startTag, "", true)
                            } else it
                        }
                    }
                    // The token is stored before onSuccess runs, so code in the callback that
                    // reads helper.token already sees the new value. The listener still receives
                    // the whole response, including the token as the server sent it.
                    listener.onSuccess(response.body()!!)
                }

                override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                    listener.onError(1024, "No fue posible iniciar sesión")
                }
            })
    }

    /**
     * Obtiene los datos del usuario con sesión iniciada.
     *
     * @param activity
     * @param listener, Un [ApiListener] con los datos del usuario con sesion activa o un error
     */
    @JvmStatic
    fun getUserInfo(activity: Activity, listener: ApiListener<UserInfo>) {
        // Only whether a token is present is logged, never its value.
        Log.d("UserService", "getUserInfo: TOKEN = ${if (NetworkClients.helper.token == null) "null" else "***"}")
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        NetworkClients.retrofit!!.create(ApiService::class.java).getUserInfo()
            .enqueue(object : Callback<UserInfoResponse> {
                override fun onResponse(
                    call: Call<UserInfoResponse>,
                    response: Response<UserInfoResponse>
                ) {
                    if (!response.isSuccessful) {
                        // For user info, only HTTP status and body presence are checked. There is
                        // no statusCode check inside the body here.
                        listener.onError(1024, "No tiene cuenta registrada (SFX)")
                        return
                    }
                    val body = response.body()
                    if (body == null) {
                        listener.onError(1030, "No tiene cuenta registrada (SFX)")
                        return
                    }
                    // UserInfoResponse is turned into UserInfo by writing it to JSON and reading
                    // it back. Fields are matched by their serialized names, and a UserInfo field
                    // with no matching name keeps its default value.
                    val jsonObject = gson.toJson(body)
                    val userInfo = gson.fromJson(jsonObject, UserInfo::class.java) // Convierte la respuesta a UserInfo por medio de JSON
                    listener.onSuccess(userInfo)
                }

                override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                    listener.onError(1024, "No tiene cuenta registrada (SFX)")
                }
            })
    }

    /**
     * Envia un codigo de validacion (OTP) al usuario.
     *
     * @param activity
     * @param email, Email del usuario a vincular la validación
     * @param listener, Un [ApiListener] con el exito de la operación o un error
     */
    @JvmStatic
    fun sendOtp(activity: Activity, email: String, listener: ApiListener<Unit>) {
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        NetworkClients.retrofit!!.create(ApiService::class.java).requestOtp(email)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    if (!response.isSuccessful) {
                        listener.onError(1024, "No fue posible realizar la validacion telefonica")
                        return
                    }
                    // In sendOtp a missing body also maps to 1024, so here it cannot be told apart
                    // from an HTTP or network error.
                    if (response.body() == null) {
                        listener.onError(1024, "No fue posible realizar la validacion telefonica")
                        return
                    }
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    // A successful send carries no data, so Unit is passed to the listener.
                    listener.onSuccess(Unit)
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    listener.onError(1024, "No fue posible realizar la validacion telefonica")
                }
            })
    }

    /**
     * Valida la identidad de un usuario por medio de un codigo One Time Password.
     *
     * @param activity
     * @param email, Email del usuario a vincular la validación
     * @param otp, Código de usuario
     * @param listener, Un [ApiListener] con el exito de la operación o un error
     */
    @JvmStatic
    fun validateOtp(activity: Activity, email: String, otp: Int, listener: ApiListener<Unit>) {
        // The OTP is sent as an Int, so leading zeros in the code the user typed are not kept.
        val request = ValidateOtpRequest(email = email, otp = otp)
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        NetworkClients.retrofit!!.create(ApiService::class.java).validateOtp(request)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    if (!response.isSuccessful) {
                        listener.onError(1024, "No fue posible realizar la validacion telefonica")
                        return
                    }
                    if (response.body() == null) {
                        // A missing body in OTP validation maps to 1027.
                        listener.onError(1027, "No fue posible realizar la validacion telefonica")
                        return
                    }
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    listener.onSuccess(Unit)
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    listener.onError(1024, "No fue posible realizar la validacion telefonica")
                }
            })
    }

    /**
     * Obtien los movimientos de un usuario.
     *
     * @param activity
     * @param idUser, id de usuario a obtener sus movimientos.
     * @param listener, Un [ApiListener] con el listado de movimientos del usuario
     */
    @JvmStatic
    fun getMovements(activity: Activity, idUser: Long, listener: ApiListener<List<Movement>>) {
        // The movements request is identified only by idUser; the session token is not checked
        // here.
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()

        }

        NetworkClients.retrofit!!.create(ApiService::class.java).getMovements(idUser)
            .enqueue(object : Callback<MovementsResponse> {
                override fun onResponse(
                    call: Call<MovementsResponse>,
                    response: Response<MovementsResponse>
                ) {
                    if (!response.isSuccessful) {
                        listener.onError(1024, "Error al obtener movimientos")
                        return
                    }
                    if (response.body() == null) {
                        // A missing body when fetching movements maps to 1029.
                        listener.onError(1029, "Error al obtener movimientos")
                        return
                    }
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    // The movements list from the body is handed over as it is.
                    listener.onSuccess(response.body()!!.movements)
                }

                override fun onFailure(call: Call<MovementsResponse>, t: Throwable) {
                    listener.onError(1024, "Error al obtener movimientos")
                }
            })
    }

    /**
     * Desactiva a un usuario de la APP.
     *
     * @param activity
     * @param idUser, Id del usuario a eliminar
     * @param listener, Un [ApiListener] con el estado de desactivacion de la cuenta del usuario
     */
    @JvmStatic
    fun deactivateAccount(activity: Activity, idUser: Long, listener: ApiListener<BaseResponse>) {
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        // Deactivation goes through deleteUser. Here an HTTP error and a missing body share the
        // code 1035.
        NetworkClients.retrofit!!.create(ApiService::class.java).deleteUser(idUser)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if (!response.isSuccessful) {
                        // Unlike the other methods, a non-2xx status here maps to 1035 rather than
                        // 1024.
                        listener.onError(1035, "Error al eliminar cuenta")
                        return
                    }
                    if (response.body() == null) {
                        listener.onError(1035, "Error al eliminar cuenta")
                        return
                    }
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    // The full BaseResponse is returned so the caller can read the server's code
                    // and description on success.
                    listener.onSuccess(response.body()!!)
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    listener.onError(1024, "Error al eliminar cuenta")
                }
            })
    }

    /**
     * Reactiva a un usuario dado de baja dentro de la APP.
     *
     * Usuario dado de baja con el metodo [deactivateAccount], estara reactivado.
     *
     * @param activity
     * @param username, Nombre de usuario a recuperar
     * @param listener, Un [ApiListener] con el estado de reactivación de la cuenta del usuario
     */
    @JvmStatic
    fun reactivateAccount(activity: Activity, username: String, listener: ApiListener<BaseResponse>) {
        val packageName = activity.packageName
        if (NetworkClients.retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(PackageNameInterceptor(packageName))
                .addInterceptor(NetworkClients.helper)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            NetworkClients.retrofit = Retrofit.Builder()
                .baseUrl("https://wallet-api.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        // The true argument is the status sent for the account, which reactivates it. The account
        // is identified by username, while deactivation uses the numeric id.
        NetworkClients.retrofit!!.create(ApiService::class.java).updateUserStatus(username, true)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if (!response.isSuccessful) {
                        // An HTTP error and a missing body share the code 1037, but a network
                        // failure still maps to 1024.
                        listener.onError(1037, "Error al reactivar cuenta")
                        return
                    }
                    if (response.body() == null) {
                        listener.onError(1037, "Error al reactivar cuenta")
                        return
                    }
                    if (response.body()!!.statusCode != 200) {
                        listener.onError(response.body()!!.code, response.body()!!.description)
                        return
                    }
                    listener.onSuccess(response.body()!!)
                }
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    listener.onError(1024, "Error al reactivar cuenta")
                }
            })
    }
}
