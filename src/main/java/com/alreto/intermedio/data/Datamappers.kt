package com.alreto.intermedio.data

import com.google.gson.JsonObject
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.requests.CreateFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.server.requests.CreateUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.DeleteFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.server.requests.DeleteUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.RequestsUtils
import com.alreto.intermedio.data.server.requests.UpdateUserCardOmnicanalRequest
import com.alreto.intermedio.data.server.requests.UserProfileRequest
import com.alreto.intermedio.data.server.requests.UserSignUpRequest
import com.alreto.intermedio.data.server.responses.BusStopResponse
import com.alreto.intermedio.data.server.responses.ExternalCardRefillResponse
import com.alreto.intermedio.data.server.responses.ExternalCardResponse
import com.alreto.intermedio.data.server.responses.ExternalCardUseResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopResponse
import com.alreto.intermedio.data.server.responses.IncidentResponse
import com.alreto.intermedio.data.server.responses.LineIncidentResponse
import com.alreto.intermedio.data.server.responses.LineResponse
import com.alreto.intermedio.data.server.responses.POIResponse
import com.alreto.intermedio.data.server.responses.PerfilResponse
import com.alreto.intermedio.data.server.responses.ProfileResponse
import com.alreto.intermedio.data.server.responses.RechargingPointResponse
import com.alreto.intermedio.data.server.responses.SearchDirectionsResponse
import com.alreto.intermedio.data.server.responses.StateResponse
import com.alreto.intermedio.data.server.responses.StopIncidentResponse
import com.alreto.intermedio.data.server.responses.StopResponse
import com.alreto.intermedio.data.server.responses.TokenResponse
import com.alreto.intermedio.data.server.responses.TrafficsResponse
import com.alreto.intermedio.data.server.responses.UserCardResponse
import com.alreto.intermedio.data.server.responses.UserResponse
import com.alreto.intermedio.data.server.responses.detailofline.DetailLineResponse2
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.DomainStatesInfo
import com.alreto.intermedio.domain.ExternalCard
import com.alreto.intermedio.domain.ExternalCardRefill
import com.alreto.intermedio.domain.ExternalCardUse
import com.alreto.intermedio.domain.FavouriteStop
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.Incident
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.LineIncident
import com.alreto.intermedio.domain.LineType
import com.alreto.intermedio.domain.OmnicanalToken
import com.alreto.intermedio.domain.PhonePrefix
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.RechargingPointType
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.RoutePath
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.StopIncident
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.domain.pojos.IncidentPojo
import com.alreto.intermedio.domain.pojos.IncidentSummaryPojo
import com.alreto.intermedio.domain.pojos.LineIconPojo
import com.alreto.intermedio.domain.pojos.RouteStopPojo
import com.alreto.intermedio.domain.pojos.RouteWithColorAndIcon
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.common.extensions.formatToLineName
import com.alreto.intermedio.ui.common.extensions.toLinePath
import com.alreto.intermedio.ui.common.extensions.toLineStop

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a domain User from the nested contenido.perfil block. Missing text fields become empty
 * strings, while phone and prefix pass through unchanged. Both dates use dd/MM/yyyy HH:mm:ss, so a
 * birth date without a time part makes parse throw ParseException. A null registration date
 * becomes the current time. Genre compares the raw string with the MALE and FEMALE codes, and
 * anything else, null included, becomes OMIT. The three flags are always false.
 */
fun UserResponse.toDomainUser(): User {
    return User(
        idUser = contenido.perfil.idUsuario,
        email = contenido.perfil.correo ?: "",
        phonePrefix =contenido.perfil.codigoPais,
        phone = contenido.perfil.celular,
        name = contenido.perfil.nombre ?: "",
        surname = contenido.perfil.apellidos ?: "",
        birthDate =  if(contenido.perfil.fechaNacimiento==null)null else SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(contenido.perfil.fechaNacimiento),
        zipCode = contenido.perfil.cp ?: "",
        genre = if(contenido.perfil.genero == User.Genre.MALE.genre)User.Genre.MALE else if(contenido.perfil.genero == User.Genre.FEMALE.genre)User.Genre.FEMALE else User.Genre.OMIT,
        isSocialUser = false,
        initWithFavStops = false,
        pushNotificationsEnabled = false,
        created = if(contenido.perfil.fechaRegistro==null) Date() else SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(contenido.perfil.fechaRegistro)
    )
}

/**
 * Same mapping as the UserResponse version, with three differences. A null country code becomes
 * "1" and a null phone becomes "". The birth date is parsed as date only (dd/MM/yyyy), so
 * "05/03/1990" works, while the registration date still needs the time part. zipCode is passed
 * without a fallback.
 */
fun PerfilResponse.toDomainUser(): User {
    return User(
        idUser = idUsuario,
        email = correo ?: "",
        phonePrefix = codigoPais ?: "1",
        phone = celular ?: "",
        name = nombre ?: "",
        surname = apellidos ?: "",
        birthDate = if(fechaNacimiento==null) null else SimpleDateFormat("dd/MM/yyyy").parse(fechaNacimiento),
        zipCode = cp,
        genre = if(genero == User.Genre.MALE.genre)User.Genre.MALE else if(genero == User.Genre.FEMALE.genre)User.Genre.FEMALE else User.Genre.OMIT,
        isSocialUser = false,
        initWithFavStops = false,
        pushNotificationsEnabled = false,
        created = if(fechaRegistro==null) Date() else SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(fechaRegistro)
    )
}


/**
 * The password arrives as an argument because User does not hold it. Genre is always sent as OMIT,
 * and pushNotificationsEnabled and openNotifications are always false, whatever the user holds.
 * The user's own push flag goes into groupNotifications instead, and deviceOS is the literal
 * "Android".
 */
fun User.toServerSignUser(pass:String): UserSignUpRequest {
    return UserSignUpRequest(
        email = email,
        password = pass,
        name = name,
        surname = surname,
        genre = User.Genre.OMIT.genre,
        pushNotificationsEnabled = false,
        deviceOS = "Android",
        openNotifications = false,
        groupNotifications = pushNotificationsEnabled
    )
}

/**
 * Arguments are positional, so their order must follow the UserProfileRequest constructor. The
 * leading "actualizar" and 5 and the trailing false are the same on every call. The birth date is
 * written as dd/MM/yyyy, the pattern the profile mappers read back. The prefix gets a leading
 * plus: "52" is sent as "+52", and a null prefix is sent as "+0".
 */
fun User.toServerUserProfile(): UserProfileRequest {
    return UserProfileRequest(
        "actualizar",
        5,
        idUser,
        name,
        surname,
        genre.genre,
        phone,
        if(birthDate==null) null else SimpleDateFormat("dd/MM/yyyy").format(birthDate),
        zipCode,
        if(phonePrefix != null) "+$phonePrefix" else "+0",
        false
    )
}

/**
 * Reads a Room user row field by field. Unlike the server mappers, it keeps the stored flags and
 * the updated timestamp, so this function and toRoomUser form the local round trip. Genre uses the
 * same string match, with OMIT as the fallback.
 */
fun com.alreto.intermedio.data.database.entities.User.toDomainUser(): User {

    return User(
        idUser = id_user,
        email = email,
        phonePrefix = phone_prefix,
        phone = phone,
        name = name,
        surname = surname,
        birthDate = birth_date,
        zipCode = zip_code,
        genre = if(genre == User.Genre.MALE.genre)User.Genre.MALE else if(genre == User.Genre.FEMALE.genre)User.Genre.FEMALE else User.Genre.OMIT,
        pushNotificationsEnabled = push_notifications_enabled,
        created = created,
        isSocialUser = is_social_user,
        initWithFavStops =  init_with_fav_stops,
        updated = updated
    )
}

/**
 * Writes the domain user to its Room entity, carrying updated and synced so the sync flag is
 * stored. The third argument is an empty string given positionally, so it must stay between email
 * and phone in the entity's parameter order.
 */
fun User.toRoomUser(): com.alreto.intermedio.data.database.entities.User {
    return com.alreto.intermedio.data.database.entities.User(
        id_user = idUser,
        email = email,
        "",
        phone = phone,
        phone_prefix = phonePrefix,
        name = name,
        surname = surname,
        birth_date = birthDate,
        zip_code = zipCode,
        genre = genre.genre,
        is_social_user = isSocialUser,
        push_notifications_enabled = pushNotificationsEnabled,
        init_with_fav_stops = initWithFavStops,
        created = created,
        updated = updated,
        synced = synced
    )
}

/**
 * Copies a stored line type; the lt_order column becomes order.
 */
fun com.alreto.intermedio.data.database.entities.LineType.toDomainLineType(): LineType {
    return LineType(
        idLineType = id_line_type,
        name_en = name_en,
        name = name,
        order = lt_order
    )
}

/**
 * Copies one stored path point, keeping the id_route that ties it to its route.
 */
fun com.alreto.intermedio.data.database.entities.RoutePath.toDomainRoutePath(): RoutePath {
    return RoutePath(
        id_route_path = id_route_path,
        latitude = latitude,
        longitude = longitude,
        id_route = id_route

    )
}

/**
 * The Route entity has no colour or icon, so the caller supplies both, and they are placed after
 * main. Arguments are positional and must follow Route's constructor order; swapping two String
 * parameters such as color and iconBase64 would still compile.
 */
fun com.alreto.intermedio.data.database.entities.Route.toDomainRoute(color: String, iconBase64: String): Route {
    return Route(
        id_route,
        number,
        name,
        name_en,
        main,
        color,
        iconBase64,
        schedule_weekly,
        schedule_saturday,
        schedule_sunday_and_bank_holiday,
        id_reverse_route,
        id_line
    )
}

/**
 * Same positional Route build as the entity version, but the joined row already carries color and
 * icon_base64.
 */
fun RouteWithColorAndIcon.toDomainRoute(): Route {
    return Route(
        id_route,
        number,
        name,
        name_en,
        main,
        color,
        icon_base64,
        schedule_weekly,
        schedule_saturday,
        schedule_sunday_and_bank_holiday,
        id_reverse_route,
        id_line
    )
}

/**
 * Copies a stored stop; s_order becomes order, and updated keeps Stop's default because the entity
 * does not supply it.
 */
fun com.alreto.intermedio.data.database.entities.Stop.toDomainStop(): Stop {
    return Stop(
        idStop = id_stop,
        name = name,
        name_en = name_en,
        latitude = latitude,
        longitude = longitude,
        order = s_order
    )
}


/**
 * Copies a stored favourite stop, including the updated and synced bookkeeping fields;
 * toRoomFavouriteStop is its exact inverse.
 */
fun com.alreto.intermedio.data.database.entities.FavouriteStop.toDomainFavouriteStop(): FavouriteStop {
    return FavouriteStop(
        idFavouriteStop = id_favourite_stop,
        idStop = id_stop,
        idLine = id_line,
        favourite = favourite,
        name = name,
        active = active,
        updated = updated,
        synced = synced
    )
}

fun FavouriteStop.toRoomFavouriteStop(): com.alreto.intermedio.data.database.entities.FavouriteStop {
    return com.alreto.intermedio.data.database.entities.FavouriteStop(
        id_favourite_stop = idFavouriteStop,
        id_stop = idStop,
        id_line = idLine,
        favourite = favourite,
        name = name,
        active = active,
        updated = updated,
        synced = synced
    )
}

/**
 * Flattens a joined stop row into a list item. id_Bus_Stop feeds idStop and favourite_name becomes
 * the item name. The nested Line is built from only its id and two names, so its colour, icon,
 * type and number keep Line's defaults.
 */
fun StopPojo.toFavouriteStopItem(): FavouriteStopItem {
    return FavouriteStopItem(
        idFavouriteStop = id_favourite_stop,
        idStop = id_Bus_Stop,
        latitude = latitude,
        longitude = longitude,
        name = favourite_name,
        idLineType = id_line_type,
        favouriteLine = Line(
           id_line = id_line,
            name = this.line_name,
            name_en = this.line_name_en
        )
    )
}

/**
 * Copies every column of a stored line into the domain Line.
 */
fun com.alreto.intermedio.data.database.entities.Line.toDomainLine(): Line {
    return Line(
        id_line = id_line,
        name = name,
        name_en = name_en,
        icon_base64 = icon_base64,
        color = color,
        id_line_type = id_line_type,
        number = number
    )
}

/**
 * The stop's local name is sent both as desBusStop and as alias, and the local idFavouriteStop is
 * not sent.
 */
fun FavouriteStop.toCreateFavouriteStopOmnicanalRequest(customerEmail: String): CreateFavouriteStopOmnicanalRequest {
    return CreateFavouriteStopOmnicanalRequest(
        customerEmail = customerEmail,
        idBusStop = idStop,
        desBusStop = name,
        alias = name,
        idBusLine = idLine
    )
}

/**
 * Builds the update body as a raw JsonObject instead of a request class. It takes
 * RequestsUtils.commonRequest and adds five properties on top of whatever that object already
 * holds. As in the create request, name fills both desBusStop and alias.
 */
fun FavouriteStop.toUpdateFavouriteStopOmnicanalRequest(customerEmail: String): JsonObject {
    val commonRequest = RequestsUtils.commonRequest
    commonRequest.addProperty("customerEmail", customerEmail)
    commonRequest.addProperty("idBusStop", idStop)
    commonRequest.addProperty("desBusStop", name)
    commonRequest.addProperty("idBusLine", idLine)
    commonRequest.addProperty("alias",name)
    return commonRequest
}

/**
 * The favourite is identified by email, stop and line only; the name is not sent.
 */
fun FavouriteStop.toDeleteFavouriteStopOmnicanalRequest(customerEmail: String): DeleteFavouriteStopOmnicanalRequest {
    return DeleteFavouriteStopOmnicanalRequest(
        customerEmail = customerEmail,
        idBusStop = idStop,
        idBusLine = idLine
    )
}
/**
 * Server favourites carry no local id, so idFavouriteStop is 0. They arrive as favourite, active
 * and already synced, stamped with the current time, and alias becomes the local name.
 */
fun FavouriteStopResponse.toDomainFavouriteStop(): FavouriteStop {
    return FavouriteStop(
        idFavouriteStop = 0,
        idStop = idBusStop,
        idLine = idBusLine,
        favourite = true,
        name = alias,
        active = true,
        updated = Date(),
        synced = true
    )
}

/**
 * Copies a cached home stop row; toRoomStopsHome is its inverse.
 */
fun com.alreto.intermedio.data.database.entities.StopsHome.toDomainStopsHome(): StopsHome {
    return StopsHome(
        idBusStop = id_Bus_Stop,
        desBusStop = desBusStop,
        active = active,
        updated = updated,
        order = order,
        latitude = latitude,
        longitude = longitude,
        distance = distance
    )
}

fun StopsHome.toRoomStopsHome(): com.alreto.intermedio.data.database.entities.StopsHome {
    return com.alreto.intermedio.data.database.entities.StopsHome(
        id_Bus_Stop = idBusStop,
        desBusStop = desBusStop,
        active = active,
        updated = updated,
        order = order,
        latitude = latitude,
        longitude = longitude,
        distance = distance
    )
}

/**
 * Coordinates come from the caller, not the response. latitude has a default but longitude does
 * not, so every call must pass longitude. A null description becomes "", and order and distance
 * start at 0.
 */
fun BusStopResponse.toDomainStops(
    latitude: Double? = null, longitude: Double?
) = StopsHome(
    idBusStop = idBusStop,
    desBusStop = desBusStop ?: "",
    active = true,
    updated = Date(),
    order = 0,
    latitude = latitude,
    longitude = longitude,
    distance = 0f
)

// El id de la parada se desplaza con idStart
fun BusStopResponse.toDomainStopsIcon(idStart:Int=0,
    latitude: Double? = null, longitude: Double?
) = StopsHome(
    idBusStop = idBusStop+idStart,
    desBusStop = desBusStop ?: "",
    active = true,
    updated = Date(),
    order = 0,
    latitude = latitude,
    longitude = longitude,
    distance = 0f
)

/**
 * Builds the incident positionally from a stored row. The three collection slots are always empty
 * lists, so an incident saved with line and stop links comes back without them.
 */
fun com.alreto.intermedio.data.database.entities.Incident.toDomainIncident(): Incident {
    return Incident(
        id_incident,
        title,
        title_en,
        description,
        description_en,
        from_date,
        until_date,
        url,
        show_home,
        general,
        line,
        stop,
        emptyList(),
        emptyList(),
        emptyList(),
        latitude,
        longitude,
        i_order
    )
}

/**
 * Copies a stored phone prefix; phone_prefix becomes phonePrefix and idPais is kept.
 */
fun com.alreto.intermedio.data.database.entities.PhonePrefix.toDomainPhonePrefix(): PhonePrefix {
    return PhonePrefix(
        id_phone_prefix = id_phone_prefix,
        name = name,
        name_en = name_en,
        phonePrefix = phone_prefix,
        idPais = idPais
    )
}

/**
 * Expands the summary pojo into a full Incident. Only id, titles, from_date and the general, line
 * and stop values come from the pojo. Descriptions are empty, until_date is the current time, url
 * and coordinates are null and show_home is false. No order is passed, so Incident's default
 * applies.
 */
fun IncidentPojo.toDomainIncident(): Incident {
    return Incident(
        id_incident,
        title,
        title_en,
        "",
        "",
        from_date,
        Date(),
        null,
        false,
        general,
        line,
        stop,
        emptyList(),
        emptyList(),
        emptyList(),
        null,
        null
    )
}




/**
 * Wraps fromDate, untilDate and updated in Date objects. Each line and stop link is mapped with
 * this incident's id passed in, so the children point back to it, and the third collection stays
 * empty. Arguments are positional and must match Incident's constructor.
 */
fun IncidentResponse.toDomainIncident(): Incident {
    return Incident(
        idIncident,
        title,
        titleEn,
        description,
        descriptionEn,
        Date(fromDate),
        Date(untilDate),
        url,
        showHome,
        general,
        line,
        stop,
        lineIncidentCollection.map { it.toDomainLineIncident(idIncident) },
        stopIncidentCollection.map { it.toDomainStopIncident(idIncident) },
        emptyList(),
        latitude,
        longitude,
        iOrder,
        Date(updated)
    )
}

fun LineIncidentResponse.toDomainLineIncident(idIncident:Int): LineIncident {
    return LineIncident(
        idLineIncident = idLineIncident,
        idLine = idLine.toDomainLine(),
        idIncident = Incident(idIncident)
    )
}

fun StopIncidentResponse.toDomainStopIncident(idIncident:Int): StopIncident {
    return StopIncident(
        idStopIncident = idStopIncident,
        idStop = idStop.toDomainStop(),
        idIncident = Incident(idIncident)
    )
}

/**
 * Copies a server line, moving the camelCase fields into Line's snake_case ones.
 */
fun LineResponse.toDomainLine(): Line {
    return Line(
        id_line = idLine,
        name = name,
        name_en = nameEn,
        number = number,
        color = color,
        icon_base64 = iconBase64,
        id_line_type = idLineType
    )
}

/**
 * Copies a server stop; sorder becomes order and updated is wrapped in a Date.
 */
fun StopResponse.toDomainStop(): Stop {
    return Stop(
        idStop = idStop,
        name = name,
        name_en = nameEn,
        latitude = latitude,
        longitude = longitude,
        order = sorder,
        updated = Date(updated)
    )
}

/**
 * Only the scalar fields are written. The line, stop and third collections are not stored, which
 * is why the entity mapper rebuilds them as empty lists.
 */
fun Incident.toRoomIncident(): com.alreto.intermedio.data.database.entities.Incident {
    return com.alreto.intermedio.data.database.entities.Incident(
        id_incident = id_incident,
        title = title,
        title_en = title_en,
        description = description,
        description_en = description_en,
        from_date = from_date,
        until_date = until_date,
        url = url,
        show_home = show_home,
        latitude = latitude,
        longitude = longitude,
        general = general,
        line = line,
        stop = stop,
        i_order = i_order,
        updated = updated,
    )
}

/**
 * Copies a stored incident row, line icon included, into the domain pojo.
 */
fun com.alreto.intermedio.data.database.entities.IncidentPojo.toDomainIncidentPojo(): IncidentPojo {
    return IncidentPojo(
        id_incident = id_incident,
        title = title,
        title_en = title_en,
        from_date = from_date,
        general = general,
        line = line,
        stop = stop,
        line_icon_base64 = line_icon_base64
    )
}

/**
 * Copies only the id, titles and start date of a stored incident summary.
 */
fun com.alreto.intermedio.data.database.entities.IncidentSummaryPojo.toDomainIncidentSummaryPojo(): IncidentSummaryPojo {
    return IncidentSummaryPojo(
        id_incident = id_incident,
        title = title,
        title_en = title_en,
        from_date = from_date
    )
}

/**
 * Copies a line id together with its base64 icon.
 */
fun com.alreto.intermedio.data.database.entities.LineIconPojo.toDomainLineIconPojo(): LineIconPojo {
    return LineIconPojo(
        id_line = id_line,
        icon_base64 = icon_base64
    )
}

// Mapper de TrafficsResponse a Traffic (objeto de dominio)
fun TrafficsResponse.toDomainTraffic(): Traffic {
    // Parte de la descripción de la línea tras el primer "-"
    val lineName = desBusLine.split("-").getOrElse(1) { "" }
    // Icono según la marca del autobús
    val icon = when (desBusBrand) {
        "VALLES" -> R.drawable.ic_line_valles
        "VERDES" -> R.drawable.ic_line_verdes
        "TRT VOLKSBUS" -> R.drawable.ic_line_trt
        "VOLCANES" -> R.drawable.ic_line_volcanes
        "MEXICO TEXCOCO" -> R.drawable.ic_line_texcoco
        "TEXCOCO" -> R.drawable.ic_line_texcoco
        "SUR CAMPECHE" -> R.drawable.ic_line_sur
        "ORIENTE" -> R.drawable.ic_line_oriente
        "AU" -> R.drawable.ic_line_au
        "AV" -> R.drawable.ic_line_av
        "ATS" -> R.drawable.ic_line_ats
        "SUR" -> R.drawable.ic_line_sur
        "TRT" -> R.drawable.ic_line_trt
        "TRV" -> R.drawable.ic_line_trv
        "VIA" -> R.drawable.ic_line_via
        "MAYAB" -> R.drawable.ic_line_mayab
        "AU VOLKSBUS" -> R.drawable.ic_line_au
        "VIA INTERMEDIO" -> R.drawable.ic_line_via
        "RAPIDOS DEL SUR" -> R.drawable.ic_line_rapidos_del_sur
        "SUR VOLKSBUS" -> R.drawable.ic_line_sur
        "GALGOS" -> R.drawable.ic_line_galgos
        else -> R.drawable.ic_bus_generic
    }
    // Arguments are positional. The direction key falls back to "I" when null, the fifth argument
    // is always true, and the full desBusLine is kept last next to the extracted lineName.
    // lineName keeps only the segment between the first and second dash: "L5-Centro-Norte" gives
    // "Centro", and text with no dash gives "". The brand table needs an exact match, case and
    // spacing included, so "Valles" gets the generic icon. toRouteDomain repeats the same table,
    // so the two must be edited together.
    return Traffic(
        latitude,
        longitude,
        arrivalTime,
        minutesArrive,
        idBus,
        busOcuppation,
        desArrivalBusStop,
        directionKey ?: "I",
        true,
        lineName,
        desBusBrand,
        icon,
        desBusLine
    )
}


/**
 * Copies a stored card, balances and sync flags included; toRoomCard is its inverse.
 */
fun com.alreto.intermedio.data.database.entities.Card.toDomainCard(): Card {
    return Card(
        idCard = id_card,
        cardNumber = card_number,
        alias = alias,
        currentBalance = current_balance,
        lastBalance = last_balance,
        creditActive = credit_active,
        active = active,
        updated = updated,
        synced = synced,
        lastRechargeDateTime = lastRechargeDateTime


    )
}

fun Card.toRoomCard(): com.alreto.intermedio.data.database.entities.Card {
    return com.alreto.intermedio.data.database.entities.Card(
        id_card = idCard,
        card_number = cardNumber,
        alias = alias,
        current_balance = currentBalance,
        last_balance = lastBalance,
        credit_active = creditActive,
        active = active,
        updated = updated,
        synced = synced,
        lastRechargeDateTime = lastRechargeDateTime
    )
}


/**
 * A card from the server's user card list has no local id (0) and both balances at 0f. Each
 * integer flag becomes true only when it is exactly 1, so 0, 2 or any other value gives false. The
 * card arrives as synced, stamped now, with an empty last-recharge text.
 */
fun UserCardResponse.toDomainCard(): Card {
    return Card(
        idCard = 0,
        cardNumber = cardNumber,
        alias = alias,
        currentBalance = 0f,
        lastBalance = 0f,
        creditActive = creditTripIndicator==1,
        active = statusCard==1,
        updated = Date(),
        synced = true,
        lastRechargeDateTime = ""
    )
}

fun Card.toCreateUserCardOmnicanalRequest(customerEmail: String): CreateUserCardOmnicanalRequest {
    return CreateUserCardOmnicanalRequest(
        customerEmail = customerEmail,
        alias = alias,
        cardNumber = cardNumber,
        creditTripIndicator = if(creditActive) 1 else 0
    )
}

/**
 * Same fields and the same 1/0 encoding of creditActive as the create request.
 */
fun Card.toUpdateUserCardOmnicanalRequest(customerEmail: String): UpdateUserCardOmnicanalRequest {
    return UpdateUserCardOmnicanalRequest(
        customerEmail = customerEmail,
        cardNumber = cardNumber,
        alias = alias,
        creditTripIndicator = if(creditActive) 1 else 0
    )
}
/**
 * The card is identified by email, number and alias; no credit flag is sent.
 */
fun Card.toDeleteUserCardOmnicanalRequest(customerEmail: String): DeleteUserCardOmnicanalRequest {
    return DeleteUserCardOmnicanalRequest(
        customerEmail = customerEmail,
        cardNumber = cardNumber,
        alias = alias
    )
}


/**
 * The timestamp must match dd-MM-yyyy HH:mm:ss, with dashes unlike the profile dates, or parse
 * throws ParseException and the whole card mapping fails. Amount and both balances are converted
 * to Float.
 */
fun ExternalCardUseResponse.toDomainExternalCardUse(): ExternalCardUse {
    return ExternalCardUse(
        transportUnit = transportUnit,
        dateTime = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).parse(dateTime)!!,
        amount = amount.toFloat(),
        newBalance = newBalance.toFloat(),
        lastBalance = lastBalance.toFloat()
    )
}

fun ExternalCardRefillResponse.toDomainExternalCardRefill(): ExternalCardRefill {
    return ExternalCardRefill(
        rechargeCenter = rechargeCenter,
        dateTime = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).parse(dateTime)!!,
        amount = amount.toFloat(),
        newBalance = newBalance.toFloat(),
        lastBalance = lastBalance.toFloat()
    )
}


/**
 * Returns a pair: the Boolean tells whether card data was mapped, and the card carries the data.
 * The card number comes from the caller, not the response. Codes 100 and 101 map the result the
 * same way. Code 102 gives false with balance 0 and retrievedFromServer true. Any other code gives
 * false, balance -1 and retrievedFromServer false, so those two outcomes differ in both balance
 * and flag.
 */
fun ExternalCardResponse.toDomainExternalCard(cardNumber: String): Pair<Boolean,ExternalCard> {
    val header = header
    val result = result

    return when (header.code) {
        // creditStatus reads as (result?.creditStatus ?: "") == "activo", because the elvis
        // operator binds tighter than ==. It is true only for that exact string and false when
        // result is null. A null result still yields a card with balance 0f and empty lists, while
        // one bad date in the uses or refills throws.
        100 -> Pair(true,ExternalCard(
            numberCard = cardNumber,
            cardCost = result?.cardCost,
            cardCostDateTime = result?.cardCostDateTime,
            cardCostPlace = result?.cardCostPlace,
            creditStatus = result?.creditStatus ?: "" == "activo",
            currentBalance = result?.lastBalanceCard?.toFloat() ?: 0f,
            listOfUses = result?.listOfUses?.map { it.toDomainExternalCardUse() } ?: emptyList(),
            listOfRefills = result?.listOfRefills?.map { it.toDomainExternalCardRefill() } ?: emptyList(),
            retrievedFromServer = true,
            lastRechargeDateTime = result?.lastRechargeDateTime ?: ""
        )  )
        // Same mapping as the 100 branch; a change to one branch has to be copied to the other.
        101 -> Pair(true,ExternalCard(
            numberCard = cardNumber,
            cardCost = result?.cardCost,
            cardCostDateTime = result?.cardCostDateTime,
            cardCostPlace = result?.cardCostPlace,
            creditStatus = result?.creditStatus ?: "" == "activo",
            currentBalance = result?.lastBalanceCard?.toFloat() ?: 0f,
            listOfUses = result?.listOfUses?.map { it.toDomainExternalCardUse() } ?: emptyList(),
            listOfRefills = result?.listOfRefills?.map { it.toDomainExternalCardRefill() } ?: emptyList(),
            retrievedFromServer = true,
            lastRechargeDateTime = result?.lastRechargeDateTime ?: ""
        ))
        102 -> Pair(false,ExternalCard(
            numberCard = cardNumber,
            creditStatus = false,
            currentBalance = 0f,
            retrievedFromServer = true
        ))
        else -> Pair(false,ExternalCard(
            numberCard = cardNumber,
            creditStatus = false,
            currentBalance = -1f,
            retrievedFromServer = false
        ))
    }
}

/**
 * Copies the token fields, converting expires_in with toInt().
 */
fun TokenResponse.toDomainToken(): OmnicanalToken {
    return OmnicanalToken(
        accessToken = access_token,
        tokenType = token_type,
        expiresIn = expires_in.toInt(),
        idToken = id_token
    )
}



/**
 * Uses the same date patterns as PerfilResponse: birth date only, registration with a time part. A
 * null id, mail, name or surnames becomes "". Among the server user mappers, only this one sets
 * isSocialUser to true.
 */
fun ProfileResponse.toDomainUser(): User {
    return User(
        idUser = idUser ?: "",
        email = mail ?: "",
        phonePrefix = countryCode,
        phone = cellPhone,
        name = name ?: "",
        surname = surnames ?: "",
        birthDate = if(birthDate==null) null else SimpleDateFormat("dd/MM/yyyy").parse(birthDate),
        zipCode = postalCode,
        genre = if(gender == User.Genre.MALE.genre)User.Genre.MALE else if(gender == User.Genre.FEMALE.genre)User.Genre.FEMALE else User.Genre.OMIT,
        isSocialUser = true,
        initWithFavStops = false,
        pushNotificationsEnabled = false,
        created = if(registrationDate==null) Date() else SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(registrationDate),
    )
}

/**
 * Writes a recharging point to Room; order goes into rp_order and distance is not stored.
 */
fun RechargingPoint.toRoomRechargingPoint(): com.alreto.intermedio.data.database.entities.RechargingPoint {
    return com.alreto.intermedio.data.database.entities.RechargingPoint(
        id_recharging_point = idRechargingPoint ,
        name = name,
        name_en = nameEn,
        latitude = latitude,
        longitude = longitude,
        active = active ,
        id_recharging_point_type = idRechargingPointType,
        rp_order = order,
        street  = street,
        outdoorNumber = outdoorNumber,
        interiorNumber = interiorNumber,
        neighborhood = neighborhood,
        postalCode = postalCode
    )
}

/**
 * distance comes back as 0f because it is not stored, so any distance has to be computed again
 * after loading.
 */
fun com.alreto.intermedio.data.database.entities.RechargingPoint.toDomainRechargingPoint(): RechargingPoint {
    return RechargingPoint(
        idRechargingPoint = id_recharging_point ,
        latitude = latitude,
        longitude = longitude,
        name = name,
        nameEn = name_en,
        idRechargingPointType = id_recharging_point_type,
        active = active  ,
        order = rp_order,
        distance = 0f,
        street  = street,
        outdoorNumber = outdoorNumber,
        interiorNumber = interiorNumber,
        neighborhood = neighborhood,
        postalCode = postalCode
    )
}

/**
 * Copies a stored recharging point type and its base64 icon.
 */
fun com.alreto.intermedio.data.database.entities.RechargingPointType.toDomainRechargingPointType(): RechargingPointType {
    return RechargingPointType(
        idRechargingPointType = id_recharging_point_type  ,
        name = name  ,
        iconBase64 = icon_base64
    )
}

/**
 * Arguments are positional. The enum is stored as its entityType value, the tenth argument is
 * always true and the last is always 0L, whatever the domain entry holds. distance is not stored.
 */
fun SearchEntry.toRoomSearchEntry(): com.alreto.intermedio.data.database.entities.SearchEntry {
    return com.alreto.intermedio.data.database.entities.SearchEntry(
        idSearchEntry,
        idEntity,
        name,
        nameEn,
        idEntityType.entityType,
        latitude,
        longitude,
        showIcon,
        idLineType,
        true,
        order,
        0L
    )
}

/**
 * Turns the stored type value back into its enum; distance is not passed and keeps SearchEntry's
 * default.
 */
fun com.alreto.intermedio.data.database.entities.SearchEntry.toDomainSearchEntry(): SearchEntry {
    return SearchEntry(
        idSearchEntry = id_search_entry,
        idEntity = id_entity,
        name = name,
        nameEn = name_en,
        idEntityType = when(id_entity_type) {
            // A stored value that matches none of these five falls back to POI instead of failing.
            SearchEntry.EntityType.POI.entityType->SearchEntry.EntityType.POI
            SearchEntry.EntityType.STREET.entityType->SearchEntry.EntityType.STREET
            SearchEntry.EntityType.LINE_ROUTE.entityType->SearchEntry.EntityType.LINE_ROUTE
            SearchEntry.EntityType.STOP.entityType->SearchEntry.EntityType.STOP
            SearchEntry.EntityType.INCIDENT.entityType->SearchEntry.EntityType.INCIDENT
            else -> SearchEntry.EntityType.POI
        } ,
        latitude = latitude ,
        longitude = longitude,
        showIcon = show_icon,
        order = se_order,
        idLineType = id_line_type,
    )
}

/**
 * Only idSearchEntry is offset by idStart; idEntity keeps the raw id. With id 7 and idStart 500,
 * the entry id is 507 while the entity id stays 7. The single POI name fills both languages, the
 * coordinates are converted to Double and showIcon is true.
 */
fun POIResponse.toDomainSearchEntry(idStart:Int =0): SearchEntry {
    return SearchEntry(
        idSearchEntry = idPointOfInterest.toInt()+idStart,
        idEntity = idPointOfInterest.toInt(),
        name =  this.PointOfInterest,
        nameEn = this.PointOfInterest,
        idEntityType = SearchEntry.EntityType.POI,
        latitude = this.latitude.toDouble(),
        longitude = this.longitude.toDouble(),
        showIcon = true,
        idLineType = null,
        order = 0,
        distance = 0f,
    )
}

/**
 * Returns null when the stop has no description, so such a stop yields no entry. Unlike the POI
 * mapper, both ids are offset: stop 15 with idStart 1000 gives 1015 for idSearchEntry and
 * idEntity. All other fields keep SearchEntry's defaults.
 */
fun BusStopResponse.toDomainSearchEntrynew(idStart:Int =0): SearchEntry?{
    return desBusStop?.let {
        SearchEntry(
            idSearchEntry = idBusStop+idStart,
            idEntity = idBusStop+idStart,
            name = it,
            nameEn = it,
        )
    }
}


/**
 * Copies a directions search result, converting latitude and longitude to Double.
 */
fun SearchDirectionsResponse.toSearchDirections(): SearchDirectionsResponseDomain {
    return SearchDirectionsResponseDomain(
        distance =  distance ,
        title =  title ,
        position = position ,
        address = address ,
        idPointOfInterest =  idPointOfInterest ,
        PointOfInterest = PointOfInterest ,
        descPointOfInterest =  descPointOfInterest ,
        pointOfInterestAddress = pointOfInterestAddress ,
        pointOfInterestPhone = pointOfInterestPhone ,
        latitude =  latitude.toDouble(),
        longitude = longitude.toDouble(),
       )
}

/**
 * Ids are converted to Int and one name fills both languages. order is 0, active is true and
 * distance is 0f. postalCode is not passed and keeps its default.
 */
fun RechargingPointResponse.toDomainRechargingPoint(): RechargingPoint {
    return RechargingPoint(
        idRechargingPoint = idRechargeCenter.toInt(),
        name =  rechargeCenter  ,
        nameEn = rechargeCenter ,
        idRechargingPointType = rechargeCenterTypeId.toInt(),
        latitude = latitude,
        longitude = longitude,
        street = street,
        outdoorNumber = outdoorNumber,
        interiorNumber = interiorNumber,
        neighborhood = neighborhood,
        order = 0,
        active = true,
        distance = 0f
    )
}

/**
 * Copies a state's macro-region id and description.
 */
fun StateResponse.toDomainStates(): DomainStatesInfo {
    return DomainStatesInfo(
        idMacroRegion = this.idMacroRegion  ,
        desMacroRegion = this.desMacroRegion
    )
}

/**
 * Reads only the first bus line and its outbound trip features; first() throws
 * NoSuchElementException when busLine is empty. id_route and id_line both come from idBusSAE. The
 * icon field receives the drawable resource id as text, not base64 data, and all other Route
 * fields keep their defaults.
 */
fun DetailLineResponse2.toRouteDomain(): Route {
    val busLine = result.busLine.first()
    val idLine = busLine.idBusSAE
    val features = busLine.outTrip.features
    val stopList: MutableList<Stop> = mutableListOf()
    var paths: List<RoutePath> = listOf()
    val nameLine = busLine.descBusLine.formatToLineName()
    val Icon = when(busLine.brands){
        "VALLES" -> R.drawable.ic_line_valles
        "VERDES" -> R.drawable.ic_line_verdes
        "TRT VOLKSBUS" -> R.drawable.ic_line_trt
        "VOLCANES" -> R.drawable.ic_line_volcanes
        "MEXICO TEXCOCO" -> R.drawable.ic_line_texcoco
        "TEXCOCO" -> R.drawable.ic_line_texcoco
        "SUR CAMPECHE" -> R.drawable.ic_line_sur
        "ORIENTE" -> R.drawable.ic_line_oriente
        "AU" -> R.drawable.ic_line_au
        "AV" -> R.drawable.ic_line_av
        "ATS" -> R.drawable.ic_line_ats
        "SUR" -> R.drawable.ic_line_sur
        "TRT" -> R.drawable.ic_line_trt
        "TRV" -> R.drawable.ic_line_trv
        "VIA" -> R.drawable.ic_line_via
        "MAYAB" -> R.drawable.ic_line_mayab
        "AU VOLKSBUS" -> R.drawable.ic_line_au
        "VIA INTERMEDIO" -> R.drawable.ic_line_via
        "RAPIDOS DEL SUR" -> R.drawable.ic_line_rapidos_del_sur
        "SUR VOLKSBUS" -> R.drawable.ic_line_sur
        "GALGOS" -> R.drawable.ic_line_galgos
        else -> R.drawable.ic_bus_generic
    }
    // Point features are appended to the stops in feature order. Each MultiLineString replaces
    // paths, so only the last one is kept. Any other geometry type throws a Throwable, and no
    // Route is returned.
    for (feature in features){
        when(feature.geometry.type){
            "Point" -> stopList.add(feature.toLineStop())
            "MultiLineString" -> paths = feature.toLinePath()
            else -> throw Throwable("Unknow Feature Type")
        }
    }
     // toList() copies stopList, so the Route does not hold the mutable list built above.
     return Route(
        id_route = idLine,
        id_line = idLine.toInt(),
        name = nameLine,
        icon_base64 = Icon.toString(),
        stops = stopList.toList(),
        path = paths
    )
}

/**
 * Keeps the stop's id, names and coordinates; order and updated are dropped.
 */
fun Stop.toRouteStopPojo(): RouteStopPojo{
    return RouteStopPojo(
        id_stop = this.idStop,
        name = this.name,
        name_en = this.name_en,
        latitude = this.latitude,
        longitude = this.longitude
    )
}
