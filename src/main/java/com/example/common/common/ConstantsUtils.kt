/*
 * Holds result codes as compile-time string constants, so code can compare a returned code against
 * a named value instead of a literal; several names share one prefix family, such as the USRE,
 * IDCE and GRLE groups.
 */
package com.example.common.common

object ConstantsUtils {


    /**
     * SUCCESS is the only code here that does not follow the nine-character pattern of a prefix
     * plus a three-digit number used by every other constant.
     */
    const val SUCCESS = "0"
    const val CODE_FAIL = "01USRE002"
    const val ERROR = "01GRLE009"


    const val IDS_COMMUNICATION_ERROR = "01IDCE002"
    const val NOT_GET_TOKEN = "01IDCE001"

    const val PASS_ERROR = "01IDCE003"

    const val NOT_GET_DATA = "01GRLE004"

    const val FAIL_REGISTER = "01IDCE020"

    const val USER_PASSWORD_ERROR = "01IDCE008"

    const val ERROR_CODE_EMAIL = "01USRE015"

    const val ERROR_ENCRYPT_KEY_PUBLIC = "01GRLE010"

    const val NOT_EXIST_GROUP = "01USRE004"

    const val UNKNOWN = "01USRA013"

    const val RESET_PASSWORD = "01IDCE009"

    const val THERE_IS_NO_MAIL = "01USRE011"
    const val NOT_OPORTUNITY = "01USRE009"
    const val EXPIRED_SESSION = "01USRE003"
    const val USER_EXIST = "01USRE001"
    const val ERROR_DATA_BASE = "01GRLE005"
    const val EMAIL_ERROR = "01GRLE012"
    const val KEY_NOT_FOUND = "01GRLE003"


    const val COMMUNICATION_ERROR = "01GRLE002"

    const val UNKNOWN_ERROR = "01GRLE999"

    const val INCORRECT_PARAMS = "01GRLE001"
}
