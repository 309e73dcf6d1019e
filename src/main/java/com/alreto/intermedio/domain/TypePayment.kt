/*
 * Holds a payment type title, which defaults to an empty string.
 */
package com.alreto.intermedio.domain

data class TypePayment(val title: String = "")
