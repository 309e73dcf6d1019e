/*
 * Wraps one customer id string, empty by default, and is marked java.io.Serializable.
 */
package com.example.domain

import java.io.Serializable

data class UserCustomer (
    val idCustomerUnique: String=""
): Serializable
