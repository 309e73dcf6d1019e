/*
 * Room converts between Date and "yyyy-MM-dd HH:mm:ss" text here, using the default locale and
 * time zone. Neither direction throws: unparsable text such as "abc" becomes the current time, and
 * a failed format becomes an empty string.
 */
package com.alreto.intermedio.data.database

import androidx.room.TypeConverter

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

object ConverterString {
    @JvmStatic
    @TypeConverter
    fun fromTimestamp(value: String): Date {
        var result: Date
        try {
            result = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value)
        } catch (ex: Exception) {
            result = Date()
        }
        return result
    }

    @JvmStatic
    @TypeConverter
    fun dateToTimestamp(date: Date): String {
        var result: String
        try {
            result = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        } catch (ex: Exception) {
            result = ""
        }
        return result
    }
}
