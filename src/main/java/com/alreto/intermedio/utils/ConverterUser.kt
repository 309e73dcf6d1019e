/*
 * Maps a UserCustom to a User field by field, except that fechaNacimiento text is parsed into a
 * Date and genre is fixed.
 */
package com.alreto.intermedio.utils

import android.annotation.SuppressLint
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.domain.UserCustom

import java.text.SimpleDateFormat

/**
 * Silences the lint warning about building a SimpleDateFormat without an explicit Locale.
 */
@SuppressLint("SimpleDateFormat")
fun convertUser(originalUser: UserCustom): User {
    // An empty fechaNacimiento becomes null, other text is read as dd/MM/yyyy and throws
    // ParseException if it does not match, and genre is OMIT whatever the source holds.
    return User(
        idUsuario = originalUser.idUsuario,
        correo = originalUser.correo,
        celular = originalUser.celular,
        nombre = originalUser.nombre,
        apellidos = originalUser.apellidos,
        fechaNacimiento = if (originalUser.fechaNacimiento == "") null else SimpleDateFormat("dd/MM/yyyy").parse(originalUser.fechaNacimiento),
        zipCode = originalUser.zipCode,
        genre = User.Genre.OMIT,
        isSocialUser = originalUser.isSocialUser,
        initWithFavStops = originalUser.initWithFavStops,
        pushNotificationsEnabled = originalUser.pushNotificationsEnabled,
        updated = originalUser.updated,
        created = originalUser.created,
        synced = originalUser.synced,
        idPais = originalUser.idPais
    )
}
