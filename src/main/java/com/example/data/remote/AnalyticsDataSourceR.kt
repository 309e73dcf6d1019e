/*
 * Groups analytics string constants in nested enums: event names, parameter keys, login method
 * labels, notification message labels and a payment type label. Each enum exposes its text through
 * its constructor property.
 */
package com.example.data.remote

/**
 * Has no state or methods; only the nested enums carry data.
 */
class AnalyticsDataSourceR {
    enum class EventType(val type: String) {
        LOGIN("login"),
        SIGN_UP("sign_up"),
        SEARCH("search"),
        SELECT_CONTENT("select_content"),
        NOTIFICATIONS_SWITCH("notifications_switch"),
        ADD_PAYMENT("add_payment_info")
    }

    enum class Params(val param: String) {
        METHOD("method"),
        SEARCH_TERM("search_term"),
        CONTENT_TYPE_ITEM_ID("content_type__item_id"),
        NOTIFICATIONS_STATUS("notifications_status"),
        PAYMENT_TYPE("payment_type")
    }

    enum class LoginMethod(val method: String) {
        INTERMEDIO("Ahorrobus"),
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        EMAIL("Correo Electrónico")
    }

    enum class IncidentsAndPushNotificationsMessages(val msg: String) {
        HOME_INCIDENTS_MARQUEE("Cintillo de notificaciones principal"),
        STOP_INCIDENTS_MARQUEE("Cintillo de notificaciones de parada"),
        ALERT("Alerta")
    }

    enum class AddPaymentInfo(val msg: String) {
        PAYMENT_TYPE("Ahorrobús")
    }

}
