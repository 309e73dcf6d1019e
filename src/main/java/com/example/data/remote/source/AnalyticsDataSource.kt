/*
 * Holds the fixed strings used for analytics reporting: event type names, parameter keys, and the
 * text values recorded for login method, notification source and payment type. Each enum keeps its
 * string in a single property, so callers read, for example, EventType.LOGIN.type instead of
 * writing a literal.
 */
package com.example.data.remote.source

class AnalyticsDataSource {

    /**
     * Only the string property matters outside the code; renaming a constant leaves the recorded
     * text unchanged.
     */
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
        INTERMEDIO("Trayectix"),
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
        PAYMENT_TYPE("Trayectíx")
    }
}
