/*
 * Pairs untyped response data with a status; each ServerCode carries a numeric HTTP-style code,
 * including custom ones such as 102 and 425–427.
 */
package com.example.data

data class ServerResponse(
    val data: Any,
    val serverCode: ServerCode
) {
    enum class ServerCode(val httpCode: Int) {
        HTTP_OK(200),
        CARD_ALREADY_EXISTS(102),
        HTTP_INTERNAL_SERVER_ERROR(500),
        RECOVERING_TOKEN_TIMED_OUT(425),
        RECOVERING_PASSWORD_ALREADY_USED(426),
        RECOVERIN_PASSSWORD_TO_SHORT(427)
    }
}
