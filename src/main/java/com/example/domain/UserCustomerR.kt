/*
 * Same single-field, Serializable shape as UserCustomer, kept as a distinct type.
 */
package com.example.domain

import java.io.Serializable

data class UserCustomerR (
    val idCustomerUnique: String=""
): Serializable
