/*
 * Holds the integer result codes passed to listeners and compared against SFX_EXIT_SUCCESS, and
 * every value is distinct. Apart from 0 and 1 they fall into bands by name, 0x1xx for library and
 * reader activation, 0x2xx for card file and SAM steps, 0x3xx for card state and balance limits,
 * 0x4xx for server calls and 0x5xx for phone and wallet checks.
 */
package mx.com.elmemex.lib.app_ahorro_bus

object ErrorCodes {

    /**
     * Zero is the only success value; ReloadCallback tests its results against it.
     */
    const val SFX_EXIT_SUCCESS = 0x00000000
    const val SFX_ERROR_ACTIVATE_LIB = 0x00000100
    const val SFX_ERROR_ACTIVATE_TAG = 0x00000101
    const val SFX_ERROR_RESET_READER = 0x00000102
    /**
     * Belongs to the 0x2xx card band, numbered right after SFX_MFD_ERROR_COMMIT_TRANSACTION.
     */
    const val SFX_ERROR_CANCELLING_CARD = 0x0000020D
    const val SFX_EXIT_ERROR = 0x00000001

    //Error de tarjeta cancelada
    const val SFX_ERROR_ADO_CANCELLED_CARD = 0x00000300
    const val SFX_ERROR_ADO_LOCKED_CARD = 0x00000301
    const val SFX_ERROR_ADO_BULLETIN_CARD= 0x00000302
    const val SFX_ERROR_ADO_MIN_DECREASE_BALANCE_E_WALLET = 0x00000304

    const val SFX_ERROR_API_SAVE_RECHARGE = 0x00000401
    const val SFX_ERROR_API_SERVER_COMMUNICATION_ERROR = 0x00000400

    const val SFX_ICC_SAM_AV2_ERROR_MFD_P1CHALLENGE_TDEAAUTH = 0x00000201
    const val SFX_ICC_SAM_AV2_ERROR_MFD_P2CHALLENGE_TDEAAUTH = 0x00000202
    const val SFX_ICC_SAM_AV2_ERROR_MFD_P3CHALLENGE_TDEAAUTH = 0x00000203
    const val SFX_ICC_SAM_AV2_ERROR_MFD_P4CHALLENGE_TDEAAUTH = 0x00000204

    const val SFX_MFD_ERROR_SELECT_APPLICATION = 0x00000200
    const val SFX_MFD_ERROR_INVALID_SIZE_READ_STD_FILE = 0x00000205
    const val SFX_MFD_ERROR_INVALID_SIZE_WRITE_STD_FILE = 0x00000206
    const val SFX_MFD_ERROR_READ_STD_FILE = 0x00000207
    const val SFX_MFD_ERROR_WRITE_STD_FILE = 0x00000208
    const val SFX_MFD_ERROR_GET_VALUE_FILE = 0x00000209
    const val SFX_MFD_ERROR_CREDIT_VALUE_FILE = 0x0000020A
    const val SFX_MFD_ERROR_DEBIT_VALUE_FILE = 0x0000020B
    const val SFX_MFD_ERROR_COMMIT_TRANSACTION = 0x0000020C



    /**
     * Both cancellation callbacks report this code for every failure, whatever the HTTP code or
     * body.
     */
    const val SFX_ERROR_CONFIRM_CANCELLING_CARD = 0x00000460

    const val SFX_ERROR_PHONE_INVALID_FORMAT = 0x00000500
    const val SFX_ERROR_PHONE_CODE_VALIDATION = 0x00000501
    const val SFX_ERROR_PHONE_RESEND_TOKEN = 0x00000502
    const val SFX_ERROR_PHONE_VALIDATION = 0x00000503

    //EWallet
    const val SFX_ERROR_CARD_MAX_BALANCE = 0x0000504

    //Error Server Side
    const val SFX_ERROR_API_OTP_GENERATION = 0x00000402
    const val SFX_ERROR_API_OTP_INVALID = 0x00000403
    const val SFX_ERROR_API_REGISTER = 0x00000404
    const val SFX_ERROR_API_USER_MOVENMENTS = 0x00000405
    /**
     * Out of numeric order here; the 0x40x server codes run from 0x402 through 0x40D.
     */
    const val SFX_ERROR_API_REGISTER_MAIL_EXISTS = 0x0000040C
    const val SFX_ERROR_API_USER_INFO = 0x00000406
    const val SFX_ERROR_API_PAYMENT_NO_LINK = 0x00000407
    const val SFX_ERROR_API_PROMO = 0x00000408
    const val SFX_ERROR_API_PENDING_BALANCE = 0x00000409
    const val SFX_ERROR_API_CHANGE_PASSWORD = 0x0000040A
    const val SFX_ERROR_API_DELETE_ACCOUNT = 0x0000040B
    const val SFX_ERROR_REACTIVATE_ACCOUNT = 0x0000040D
    const val SFX_ERROR_API_BAD_CREDENTIALS = 0x00000450

}
