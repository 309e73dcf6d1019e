/*
 * Maps a profile server response to the domain User and fills absent fields with defaults.
 */
package com.example.data

import com.example.data.server.response.PerfilResponse
import com.example.domain.User
import java.text.SimpleDateFormat
import java.util.Date

fun PerfilResponse.toDomainUser(): User {
    // Any genero that matches neither the MALE nor the FEMALE genre string, null included, becomes
    // OMIT.
    val genreFromResponse: User.Genre = when (genero) {
        User.Genre.MALE.genre -> User.Genre.MALE
        User.Genre.FEMALE.genre -> User.Genre.FEMALE
        else -> User.Genre.OMIT
    }
    // A null fechaRegistro becomes the current time. Otherwise it is parsed with the pattern
    // below, and a string that doesn't fit makes parse throw.
    val birthday = if (fechaRegistro == null) {
        Date()
    } else {
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(fechaRegistro)
    }

    return User(
        idUsuario,
        correo.orEmpty(),
        codigoPais ?: "1",
        celular.orEmpty(),
        nombre.orEmpty(),
        apellidos.orEmpty(),
        fechaNacimiento.orEmpty(),
        null,
        genreFromResponse,
        isSocialUser = false,
        false,
        true,
        Date(),
        birthday,
        false,
        0,
        cp.orEmpty(),
        grupo?.toString().orEmpty()
    )
}
