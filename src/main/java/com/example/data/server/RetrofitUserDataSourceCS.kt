/*
 * Wraps the delete-account module's Retrofit service and turns each reply into a ServerResponse
 * that the repository reads. Each call builds its request from the caller's values, adds the
 * shared company id and a device log entry from bitacora, waits for the reply, and maps a usable
 * body to HTTP_OK. A null body or any thrown exception becomes HTTP_INTERNAL_SERVER_ERROR, so
 * callers get a ServerResponse instead of an exception. The server's own verdict travels inside
 * data as the header code, not as the ServerCode.
 */
package com.example.data.server

import com.example.data.server.request.BitacoraRequest
import com.example.data.server.request.UserDeleteAccountRequest
import com.example.data.server.request.UserLoginRequest
import com.example.data.source.ServerResponse
import com.example.data.source.UserRemoteDataSourceCS
import com.example.domain.UserDS
import retrofit2.awaitResponse

/**
 * The delete-account module's access to the Omnicanal user backend. Every call answers with a
 * ServerResponse: HTTP_OK with the data the repository reads, or HTTP_INTERNAL_SERVER_ERROR when
 * the request fails or the reply has no body.
 */
class RetrofitUserDataSourceCS(private val serviceApi: ServiceApiCS) : UserRemoteDataSourceCS {

    /**
     * data is Pair(codigo, valor) of the cipher key; both are null on failure.
     */
    override suspend fun requestCipherData(): ServerResponse = try {
        // With awaitResponse, a non-2xx reply comes back as a Response whose body is null, while a
        // transport failure throws. Both end as HTTP_INTERNAL_SERVER_ERROR here.
        val contenido = serviceApi.requestCipherData().awaitResponse().body()?.contenido
        if (contenido != null) {
            // Only the code and value of the key are passed on, and the rest of contenido is
            // dropped.
            ServerResponse(Pair(contenido.codigo, contenido.valor), ServerResponse.ServerCode.HTTP_OK)
        } else {
            ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    } catch (e: Exception) {
        // Catching here means a dead network or a parse failure reaches the repository as a failed
        // ServerResponse rather than an exception.
        ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
    }

    /**
     * data is Pair(header code, user); the user is set only for code "0".
     */
    override suspend fun doIntermedioLogin(
        email: String,
        pass: String,
        hashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
    ): ServerResponse = try {
        // The already hashed password and the cipher key go to the server. The e-mail is sent as
        // usuario and the company id comes from ID_EMPRESA.
        val body = serviceApi.doLoginAsync(
            UserLoginRequest(
                idEmpresa = ID_EMPRESA,
                usuario = email,
                contrasenia = hashedPass,
                llave = llaveCifrado,
                bitacora = bitacora(idDispositivo, nombreDispositivo, so)
            )
        ).awaitResponse().body()
        if (body == null) {
            ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        } else {
            // The user is built only when the header code is "0" and a profile is present. A reply
            // with code "3" gives Pair("3", null) under HTTP_OK, so the repository must tell a
            // rejected login apart from a failed call by the code.
            val user = body.contenido?.perfil?.takeIf { body.encabezado.codigo == "0" }?.let {
                UserDS(
                    idUser = it.idUsuario,
                    email = it.correo.orEmpty(),
                    phonePrefix = it.codigoPais,
                    phone = it.celular,
                    name = it.nombre.orEmpty(),
                    surname = it.apellidos.orEmpty(),
                    zipCode = it.cp
                )
            }
            // HTTP_OK here only means a body arrived. The header code inside data carries the
            // login verdict.
            ServerResponse(Pair(body.encabezado.codigo, user), ServerResponse.ServerCode.HTTP_OK)
        }
    } catch (e: Exception) {
        ServerResponse(Pair(null, null), ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
    }

    /**
     * data is the header code of the reply ("0" when the account was deleted).
     */
    override suspend fun deleteUserAccount(
        email: String,
        currentHashedPass: String,
        llaveCifrado: String,
        idDispositivo: String,
        nombreDispositivo: String,
        so: String,
    ): ServerResponse = try {
        val body = serviceApi.dropAccountADO(
            UserDeleteAccountRequest(
                bitacora = bitacora(idDispositivo, nombreDispositivo, so),
                contaseña = currentHashedPass,
                idEmpresa = ID_EMPRESA,
                llave = llaveCifrado,
                usuario = email
            )
        ).body()
        // The reply's header code goes back as a String on success. On failure data is the text
        // "Error inesperado", so data is a String in both cases.
        if (body != null) {
            ServerResponse(body.encabezado.codigo, ServerResponse.ServerCode.HTTP_OK)
        } else {
            ServerResponse("Error inesperado", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    } catch (e: Exception) {
        ServerResponse("Error inesperado", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
    }

    /**
     * Both login and account deletion send the same device log entry built from the caller's
     * device values, with channel 2.
     */
    private fun bitacora(idDispositivo: String, nombreDispositivo: String, so: String) =
        BitacoraRequest(canal = 2, idDispositivo = idDispositivo, nombreDispositivo = nombreDispositivo, so = so)

    private companion object {
        // Sent as idEmpresa in both the login and the delete request.
        const val ID_EMPRESA = 5
    }
}
