/*
 * Contract for list items that show a label, id and image.
 */
package com.alreto.intermedio.domain.common

interface ListImageElement {
    val labelText: String
    val elementId: String
    val imageResource: Int
}
