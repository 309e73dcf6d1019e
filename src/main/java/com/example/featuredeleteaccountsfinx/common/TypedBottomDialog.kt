/*
 * Declares ten constants with no fields or methods, naming bottom dialog variants.
 */
package com.example.featuredeleteaccountsfinx.common

enum class TypedBottomDialog {
    CHECK_BALANCE,
    CHECK_BALANCE_NFC,
    SAMPLE_ERROR,
    SAMPLE_SUCCESS,
    RECHARGUE_BALANCE,
    RECHARGE_BALANCE_ERROR_ACCREDITATION,
    RECHARGE_BALANCE_ERROR,
    ERROR_MIT,
    MAX_AMOUNT_ALCANCED,
    PENDING_PAYMENT,

}
