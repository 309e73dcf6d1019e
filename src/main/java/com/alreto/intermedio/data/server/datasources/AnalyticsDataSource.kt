/*
 * Sends analytics events to Firebase Analytics on behalf of the AnalyticsRemoteDataSource
 * contract. registerEvent logs an event with one string parameter. registerEventMult logs an event
 * with several top-level parameters and an optional nested list of items. The Firebase instance is
 * created lazily from the constructor's context the first time either method logs. The nested
 * enums hold the event names, parameter keys and fixed values that callers pass in as plain
 * strings. Of these, only SelectAmountEvent.PARAM_VALUE is read here, to pick which parameter is
 * sent as a number.
 */
package com.alreto.intermedio.data.server.datasources

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.alreto.intermedio.data.source.AnalyticsRemoteDataSource

class AnalyticsDataSource(private val context: Context) : AnalyticsRemoteDataSource {
    /**
     * FirebaseAnalytics.getInstance is not called until the first event is logged, so building
     * this object does not touch Firebase.
     */
    private val analitycs by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * The Bundle holds exactly one entry, keyed by param, and both key and value are sent as
     * strings.
     */
    override suspend fun registerEvent(event: String, param: String, value: String) {
        val bundle = Bundle().apply {
            putString(param, value)
        }
        analitycs.logEvent(event, bundle)
    }

    /**
     * For paramBase {"currency" to "A", "value" to "50"} and items {"item_id" to "7"}, the logged
     * bundle is currency="A", value=50 as an Int, and items=[{item_id="7"}].
     */
    override suspend fun registerEventMult(
        event: String,
        paramBase: Map<String, String>,
        items: Map<String, String>
    ) {
        val bundle = Bundle().apply {
            // Entries are written in map order, and each key gets its own slot, so a repeated key
            // cannot occur since map keys are unique.
            paramBase.forEach {
                putString(it.key, it.value)
                // Bundle keys overwrite, so the "value" entry stored as a string just above is
                // replaced by an Int, e.g. "50" becomes 50. Text that is not a whole number, such
                // as "12.5" or "", stays as the string.
                if (it.key == SelectAmountEvent.PARAM_VALUE.msg) {
                    it.value.toIntOrNull()?.let { amount -> putInt(it.key, amount) }
                }
            }
            // An empty items map leaves the "items" key out entirely rather than sending a list
            // that holds an empty bundle.
            if (items.isNotEmpty()) {
                // All item entries go into a single Bundle, so the list always has exactly one
                // element however many items are given.
                val parcelable = arrayListOf<Bundle?>(
                    Bundle().apply {
                        items.forEach { putString(it.key, it.value) }
                    }
                )
                putParcelableArrayList("items", parcelable)
            }
        }
        analitycs.logEvent(event, bundle)
    }

    /**
     * The type strings are event names. ADD_PAYMENT shares its string with
     * SelectAmountEvent.EVENT_ADD_PAYMENT_INFO, and CENTRO_DE_AYUDA shares its string with
     * CostumerCareCenter.
     */
    enum class EventType(val type: String) {
        LOGIN("login"),
        SIGN_UP("sign_up"),
        SELECT_CONTENT("select_content"),
        NOTIFICATIONS_SWITCH("notifications_switch"),
        ADD_PAYMENT("add_payment_info"),
        MAPA_HOME("mapa_home"),
        SECCION_RUTAS("seccion_rutas"),
        SECCION_RECARGAS("seccion_recargas"),
        MAPA_RECARGA("mapa_recarga"),
        COMO_IR("como_ir"),
        DELETEACCOUNT_BEGIN("DeleteAccount_begin"),
        DELETEACCOUNT_COMPLETE("DeleteAccount_complete"),
        DELETEACCOUNT_FAILED("DeleteAccount_failed"),
        BALANCE_IANQUIRY("consulta_saldo"),
        CENTRO_DE_AYUDA("centro_de_ayuda"),
        SELECT_DESTINATION("seleccionar_destino");
    }

    enum class MyProfile(val msg: String) {
        MY_PROFILE("Mi Perfil"),
        PROFILE_DATA("Mi Perfil - Datos de Perfil"),
        MY_CARDS("Mi Perfil - Mis Tarjetas"),
        CHANGE_PASSWORD("Mi Perfil - Cambiar Contraseña")
    }

    enum class MyCards(val msg: String) {
        MY_CARDS("Mis Tarjetas"),
        ADD_CARD("agregar"),
        CARD_MOVEMENTS("consultar_movimientos"),
        CHANGE_CARD("editar"),
        DELETE_CARD("eliminar")
    }

    /**
     * Parameter keys that callers pair with values for registerEvent or for paramBase.
     */
    enum class Params(val param: String) {
        METHOD("method"),
        SEARCH_TERM("search_term"),
        CONTENT_TYPE_ITEM_ID("content_type__item_id"),
        NOTIFICATIONS_STATUS("notifications_status"),
        PAYMENT_TYPE("payment_type"),
        ONBOARDING("onboarding"),
        CLICK_ELEMENT("click_element"),
        CLICK_DETAIL("click_detail"),
        BALANCE_ON_CARD("saldo_en_tarjeta"),
        CONTAINS_DESTINATION("contiene_destino"),
        DESTINATION("destino"),
        BRAND("marca")
    }

    /**
     * Values sent under the METHOD key to say which login path was used.
     */
    enum class LoginMethod(val method: String) {
        INTERMEDIO("Ahorrobus"),
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        EMAIL("Correo Electrónico")
    }

    enum class IncidentsAndPushNotificationsMessages(val msg: String) {
        HOME_INCIDENTS_MARQUEE("Cintillo de notificaciones principal"),
        ALERT("Alerta")
    }

    enum class AddPaymentInfo(val msg: String) {
        PAYMENT_TYPE("Ahorrobús")
    }

    enum class Onboarding(val msg: String) {
        ONBOARDING("Onboarding"),
        TUTORIAL_BEGIN("tutorial_begin"),
        TUTORIAL_COMPLETE("tutorial_complete")
    }

    enum class Rutas(val msg: String) {
        RUTAS("Rutas")
    }

    enum class MapaHome(val msg: String) {
        PARADA("Parada"),
        PUNTO_DE_INTERES("Punto de Interés"),
        DIRECCION("Direccion"),
        HOME("Home")
    }

    enum class Recargas(val msg: String) {
        LOCALIZAR_CENTROS_DE_RECARGA("Localizar centros de recarga"),
        CONOCE_MAS_DE_TU_TARJETA_AHORROBUS("Conoce más de tu tarjeta Ahorrobus"),
        RECARGA("Recarga"),
        MAPA_DE_CENTROS_DE_RECARGA("Mapa de centros de recarga")
    }

    enum class ConsultaSaldoNFC(val msg: String) {
        NFC_CONSULTA_SALDO("nfc_consulta_saldo"),
        NFC_SALDO_EN_TARJETA("nfc_saldo_en_tarjeta"),
        NFC_ERROR_CONSULTA_SALDO("nfc_error_consulta_saldo"),
        ERROR_AUTENTICACION("nombre_de_error")
    }

    enum class CostumerCareCenter(val msg: String) {
        COSTUMER_CARE_CENTER("centro_de_ayuda")
    }

    enum class ItemsParam(val msg: String) {
        PARAM_ITEM_ID_CARD("item_id"),
        PARAM_ITEM_NAME("item_name"),
        VALUE_ITEM_NAME("Recarga NFC")
    }

    /**
     * This enum mixes event names, parameter keys and fixed values, so each entry's prefix, not
     * the enum itself, tells which role it plays.
     */
    enum class SelectAmountEvent(val msg: String) {
        EVENT_SELECT_ITEM("select_item"),
        PARAM_CURRENCY("currency"),
        /**
         * registerEventMult matches keys against this string to decide on Int conversion, so
         * changing it changes which parameter is sent as a number.
         */
        PARAM_VALUE("value"),
        EVEN_ADD_TO_CARD("add_to_cart"),
        EVENT_ADD_PAYMENT_INFO("add_payment_info"),
        PARAM_PAYMENT_TYPE("payment_type"),
        EVENT_BEGIN_CHECKOUT("begin_checkout"),
        EVENT_PURCHASE("purchase"),
        PARAM_TRANSACTION_ID("transaction_id"),
        EVENT_SUCCES_ADD_BALANCE("Recarga_exitosa"),
        EVENT_ERROR_ADD_BALANCE("Recarga_fallida"),
        EVEN_ACCREDITATION("Acreditacion"),
        PARAM_ACCREDITATION("estado_accreditacion"),
        VALUE_ACREDITATION_EVENT("pendiente")
    }
}
