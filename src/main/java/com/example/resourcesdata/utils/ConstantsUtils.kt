/*
 * Central store of compile-time constants: page URLs in production and uat variants, named numeric
 * and delay defaults, string keys, navigation route names and the error code strings used by the
 * app.
 */
package com.example.resourcesdata.utils

object ConstantsUtils {

    /**
     * Production pages come in Spanish and English variants, while the unsuffixed constants below
     * point at the uat host with no language segment.
     */
    const val URL_TERMS_AND_CONDITIONS_PROD_ES = "https://www.portal.example/es/terminos-y-condiciones-app"

    const val URL_TERMS_AND_CONDITIONS_PROD_EN = "https://www.portal.example/en/terminos-y-condiciones-app"

    const val URL_TERMS_AND_CONDITIONS =
        "https://uat.portal.example/terminos-y-condiciones-app"

    const val URL_WARNING_PRIVACY_PROD_ES = "https://www.portal.example/es/aviso-de-privacidad-app"

    const val URL_WARNING_PRIVACY_PROD_EN = "https://www.portal.example/en/aviso-de-privacidad-app"

    const val URL_WARNING_PRIVACY =
        "https://uat.portal.example/aviso-privacidad-app"

    const val EMAIL_ERROR: String = "01GRLE012"

    /**
     * DEFAULT_VALUE_30, DEFAULT_VALUE_1000 and DELAY_500 are Long while the other numeric defaults
     * are Int, so changing a declared type changes what callers receive.
     */
    const val DEFAULT_VALUE_0: Int = 0

    const val DEFAULT_VALUE_1: Int = 1

    const val DEFAULT_VALUE_2: Int = 2

    const val DEFAULT_VALUE_3: Int = 3

    const val DEFAULT_VALUE_5: Int = 5

    const val DEFAULT_VALUE_30: Long = 30L

    const val DEFAULT_VALUE_60: Int = 60

    const val DEFAULT_VALUE_1000: Long = 1000L

    const val DEFAULT_VALUE_8: Int = 8

    const val DEFAULT_STRING_EMPATY: String = ""

    const val DELAY_500: Long = 500L

    /**
     * Each of these string keys has its own name as its value, except NAVIGATION_KEY_SIGNUP, so
     * changing a value changes the key that readers look up.
     */
    const val SUCCESS_MSG_KEY = "SUCCESS_MSG_KEY"

    const val NAVIGATION_KEY_SIGNUP = "Signup"

    const val TXT_BUTTON = "TXT_BUTTON"

    const val ERROR_MSG_KEY = "ERROR_MSG_KEY"

    const val ERROR_MSG_KEY_TITTLE = "ERROR_MSG_KEY_TITTLE"

    /*ERROS*/
    const val IDS_COMMUNICATION_ERROR = "01IDCE002"
    /**
     * Every error code here is nine characters long (two digits, four letters, three digits) and
     * no two are equal, so each code identifies a single constant; SUCCESS is the one exception,
     * with the value "0".
     */
    const val COMMUNICATION_ERROR = "01GRLE002"
    const val UNKNOWN_ERROR = "01GRLE999"
    const val ERROR_DATA_BASE = "01GRLE005"
    const val SUCCESS = "0"
    const val KEY_NOT_FOUND = "01GRLE003"
    const val NOT_GET_TOKEN = "01IDCE001"
    const val EXPIRED_SESSION = "01USRE003"
    const val NOT_GET_DATA = "01GRLE004"
    const val USER_EXIST = "01USRE001"
    const val FAIL_REGISTER = "01IDCE020"
    const val CODE_FAIL = "01USRE002"
    const val INCORRECT_PARAMS = "01GRLE001"
    const val ERROR_ENCRYPT_KEY_PUBLIC = "01GRLE010"
    const val USER_PASSWORD_ERROR = "01IDCE008"
    const val PASS_ERROR = "01IDCE003"
    const val RESET_PASSWORD = "01IDCE009"
    const val THERE_IS_NO_MAIL = "01USRE011"
    const val ERROR_CODE_EMAIL = "01USRE015"
    const val ERROR = "01GRLE009"
    const val NOT_OPORTUNITY = "01USRE009"
    const val NOT_EXIST_GROUP = "01USRE004"
    const val UNKNOWN = "01USRA013"

    /*SHARED KEYS*/
    const val KEY_USER_DATA = "UserData"

    /*NAVIGATION KEYS*/
    const val NAVIGATION_KEY_LOGIN_HOME = "LoginHome"
    /**
     * Route names are PascalCase strings, all distinct from each other and from
     * NAVIGATION_KEY_SIGNUP; KEY_URL and KEY_DIALOG below are lowercase.
     */
    const val NAVIGATION_KEY_LOGIN_EMAIL = "LoginEmail"
    const val NAVIGATION_KEY_LOGIN_PASS = "LoginPass"
    const val NAVIGATION_KEY_LOGIN_RECOVER_PASS = "LoginRecoverPass"
    const val NAVIGATION_KEY_CREATE_PASS = "CreatePass"
    const val NAVIGATION_KEY_PASS_RECOVER_INSTRUCTIONS = "PassRecoverInstructions"
    const val NAVIGATION_KEY_WEBVIEW = "WebView"
    const val NAVIGATION_KEY_CONFIRM_TOKEN = "ConfirmToken"
    const val KEY_URL = "url"
    const val KEY_DIALOG = "dialog"

    /*WEBVIEW*/
    const val KEY_NAME_USER = "nameUser"
    const val KEY_LAST_NAME_USER = "lastNameUser"
    const val KEY_EMAIL_USER = "emailUser"
    const val KEY_PASS_USER = "passUser"

    /*PARAMS*/
    const val PARAM_MODE_INVITED = "ModeInvited"

    /**
     * Unlike the page URLs above, the banner exists only in a uat variant.
     */
    const val BANNER_URL =
        "https://uat.portal.example/documents/396012/2116570/BANNERQA.png"
}
