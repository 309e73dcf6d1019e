/*
 * Extension functions shared by the UI: they inflate views, diff RecyclerView lists, style
 * TextViews, EditTexts, ImageViews and ViewGroups for selected, disabled or loading states,
 * convert server features and locations into map and domain objects, and format numbers and
 * strings. The functions share no state and each acts only on its receiver and arguments. The
 * TextView helpers that add or strip an underline and set a color are meant to be applied in turn
 * to the same view as its selection state changes. basicDiffUtil is used as a property delegate,
 * so every assignment to the property pushes list updates to the adapter.
 */
package com.alreto.intermedio.ui.common.extensions

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.location.Location
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.google.android.gms.maps.model.LatLng
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.responses.detailofline.Feature
import com.alreto.intermedio.domain.RoutePath
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.ui.common.ImageUtils

import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

/**
 * Because attachToRoot defaults to true, LayoutInflater returns this ViewGroup rather than the
 * inflated child; pass false to get the child back for adapters and similar callers.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = true): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Use as `var items by basicDiffUtil(emptyList())`. Each assignment runs DiffUtil on the calling
 * thread between the previous and the new list and dispatches insert, remove, move and change
 * calls to this adapter. The default lambdas use equals for both checks, so items with equal
 * values count as the same item with unchanged content.
 */
fun <VH : RecyclerView.ViewHolder, T> RecyclerView.Adapter<VH>.basicDiffUtil(
    initialValue: List<T>,
    areItemsTheSame: (T, T) -> Boolean = { old, new -> old == new },
    areContentsTheSame: (T, T) -> Boolean = { old, new -> old == new }
) =
    Delegates.observable(initialValue) { _, oldValue, newValue ->
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldValue.size
            }

            override fun getNewListSize(): Int {
                return newValue.size
            }

            // Positions index the old and new lists captured by the observable callback for this
            // one assignment.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areItemsTheSame.invoke(
                    oldValue[oldItemPosition],
                    newValue[newItemPosition]
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsTheSame.invoke(
                    oldValue[oldItemPosition],
                    newValue[newItemPosition]
                )
            }
        }.let { diffResult ->
            DiffUtil.calculateDiff(diffResult).dispatchUpdatesTo(this)
        }
    }

/**
 * Exact comparison: it is true only when both coordinates are exactly 0.0, and any nonzero value
 * in either one makes it false.
 */
fun Location.areGenerics() = latitude == 0.0 && longitude == 0.0

fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)

/**
 * A true condition gives black text and a false one gives red text.
 */
fun EditText.colorEditTextWithCondition(context: Context, condition: Boolean){
    if(condition)
        this.setTextColor(ContextCompat.getColor(context, R.color.qro_black))
    else
        this.setTextColor(ContextCompat.getColor(context, R.color.qro_red))
}

/**
 * Only recolors the text through colorEditTextWithCondition and changes nothing else on the view.
 */
fun EditText.validateEditText(context: Context, condition: Boolean) {
    this.colorEditTextWithCondition(context, condition)
}

/**
 * Letter spacing is the free horizontal space divided by the xl font dimension, then by the count
 * of non-space characters. Example: with a screen of 1080 px, a view of 600 px and a dimension of
 * 24, the value is 480 / 24 = 20; for "AB C" it is 20 / (4 - 1) ≈ 6.67. this.width is 0 until the
 * view has been laid out.
 */
fun TextView.applyLetterSpacing(){
    val width = resources.displayMetrics.widthPixels - this.width
    val dimValue = width / resources.getDimension(R.dimen.font_size_xl)
    val maxLength = this.text.length
    val textToCompare: CharSequence = this.text
    val textCount = StringBuilder()

    // Only the ' ' character is counted, so tabs and other whitespace are treated as letters.
    for(c in textToCompare) if(c == ' ') textCount.append(c)

    this.letterSpacing = dimValue / (maxLength - textCount.length)
}

/**
 * Only direct children are dimmed to 0.3 alpha and disabled; ProgressBars are skipped so a loading
 * spinner stays fully visible.
 */
fun ViewGroup.hideLayout() {
    children.iterator().forEach { view ->
        if(view !is ProgressBar)
            view.apply {
                isEnabled = false
                alpha = 0.3f
            }
    }
}

/**
 * Undoes hideLayout on the same direct children, again leaving ProgressBars untouched.
 */
fun ViewGroup.showLayout() {
    children.iterator().forEach {  view ->
        if(view !is ProgressBar)
            view.apply {
                isEnabled = true
                alpha = 1f
            }
    }
}

/**
 * When selected, the whole text is underlined; otherwise every UnderlineSpan is removed. Both
 * branches set the same purple color.
 */
fun TextView.formatLineTypeTextView(selected: Boolean, context: Context) {
    if(selected) {
        val spannableString = SpannableString(this.text)
        spannableString.setSpan(UnderlineSpan(), 0, this.text.length, 0)
        text = spannableString
        setTextColor(ContextCompat.getColor(context, R.color.qro_purple))
    }else {
        val textToCompare: CharSequence = this.text
        val textCompared = SpannableString.valueOf(textToCompare)
        // Only UnderlineSpans are collected, so any other spans on the text stay in place.
        val spannables = textCompared.getSpans(0, this.text.length, UnderlineSpan::class.java)
        spannables.iterator().forEach { textCompared.removeSpan(it) }
        text = textCompared
        setTextColor(ContextCompat.getColor(context, R.color.qro_purple))
    }
}

/**
 * The Base64 string is decoded at once on the calling thread, while Coil sets the bitmap on this
 * view later and asynchronously.
 */
fun ImageView.loadBase64Img(b64String: String) {
    val bitmap = ImageUtils.getBitmapFromBase64(b64String)
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context)
            .data(bitmap)
            .target(this)
            .build()
    )
}

/**
 * A saturation of 0 renders the image in grayscale, and an imageAlpha of 128 makes it about half
 * transparent; removeGray restores both.
 */
fun ImageView.addGray() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
    imageAlpha = 128
}

fun ImageView.removeGray() {
    colorFilter = null
    imageAlpha = 255
}

/**
 * Orange when selected, title-bar color otherwise.
 */
fun TextView.setColorToUse(selected: Boolean) {
    setTextColor(
        ContextCompat.getColor(
            context,
            if (selected) R.color.ahorro_orange else R.color.ahorro_title_bar
        )
    )
}

/**
 * Returns true for Monday through Friday, using the default Calendar time zone and locale.
 */
fun Date.isWeekly(): Boolean {
    val cal = Calendar.getInstance().apply {
        time = this@isWeekly
    }

    val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
    return dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY
}

/**
 * Removes the underline and sets black text but leaves isEnabled unchanged, unlike canBeSelected
 * and cannotBeSelected.
 */
fun TextView.selected() {
    val textToCompare: CharSequence = this.text
    val textCompared = SpannableString.valueOf(textToCompare)
    val spannables: Array<out UnderlineSpan> =
        textCompared.getSpans(0, this.text.length, UnderlineSpan::class.java)
    spannables.iterator().forEach {
        textCompared.removeSpan(it)
    }
    text = textCompared
    this.setTextColor(ContextCompat.getColor(this.context, R.color.qro_black))
}

/**
 * Underlines the full text, sets dark gray and enables the view.
 */
fun TextView.canBeSelected() {
    val spannableString = SpannableString(this.text)
    spannableString.setSpan(UnderlineSpan(), 0, this.text.length, 0)
    this.text = spannableString
    setTextColor(ContextCompat.getColor(context, R.color.qro_dark_gray))
    this.isEnabled = true
}

/**
 * Strips underlines, sets light gray and disables the view.
 */
fun TextView.cannotBeSelected() {
    val textToCompare: CharSequence = this.text
    val textCompared = SpannableString.valueOf(textToCompare)
    val spannables: Array<out UnderlineSpan> =
        textCompared.getSpans(0, this.text.length, UnderlineSpan::class.java)
    spannables.iterator().forEach {spannable ->
        textCompared.removeSpan(spannable)
    }
    text = textCompared
    this.setTextColor(ContextCompat.getColor(context, R.color.qro_light_gray))
    this.isEnabled = false
}

/**
 * String.format uses the default locale, so a decimal comma is replaced with a dot. Example:
 * 3.14159f with a comma locale formats to "3,14" and is returned as "3.14".
 */
fun Float.round(decimals: Int = 2): String = "%.${decimals}f".format(this).replace(",", ".")

fun TextView.underline() {
    val spannable = SpannableString(text)
    spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
    text = spannable
}

fun String.getRealCardNumber() = this.reversePairAlgorithm()

/**
 * Reverses the string, then emits the pairs (1,0), (3,2) and so on. Example: "123456" is reversed
 * to "654321" and becomes "56" + "34" + "12" = "563412". With odd length, the last reversed
 * character has no partner and is dropped: "12345" gives "4523". Empty or one-character input
 * gives "".
 */
fun String.reversePairAlgorithm(): String {
    val reversedString = reversed().toString()
    var counter = 0

    // Swaps each pair of characters of the reversed string: (1,0), (3,2), ...
    val finalString = StringBuilder().apply {
        for(i in reversedString.indices) {

            // Index 1 emits the first pair and sets counter to 3, the next odd index to emit.
            if(i == 1) {
                append(reversedString[i])
                append(reversedString[i-1])
                counter = i
                counter += 2
            }else {
                // counter is 0 only at index 0, before any pair, so that index is skipped; after
                // that only indices equal to counter emit.
                if(counter == 0 || i != counter) continue
                append(reversedString[i])
                append(reversedString[i-1])
                counter += 2
            }
        }
    }

    return finalString.toString()
}

fun Activity.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Reads the first element of coordinates as a list of two-element ArrayLists and takes item 0 as
 * latitude and item 1 as longitude. Any cast or parse failure is logged and gives an empty list.
 */
fun Feature.toLinePath(): List<RoutePath> {
    return try {
        val listCoords: MutableList<RoutePath> =
            (this.geometry.coordinates.first() as List<*>).map {
                val firstSecond: ArrayList<*> = it as ArrayList<*>
                val lat = firstSecond[0].toString().toDouble()
                val lng = firstSecond[1].toString().toDouble()
                RoutePath(longitude = lng, latitude = lat)
            }.toMutableList()
        listCoords.toList()
    }catch (e : Exception) {
        Log.e("BusLineException", "Exception: $e")
        Log.e("BusLineException", "Cause: ${e.cause}")
        Log.e("BusLineException", "Message: ${e.message}")
        Log.e("BusLineException", "StackTrace: ${e.printStackTrace()}")
        emptyList<RoutePath>().toList()
    }
}

/**
 * Point geometry: coordinates[1] is used as latitude and coordinates[0] as longitude. A
 * non-numeric stop id or bad coordinates returns a default Stop().
 */
fun Feature.toLineStop(): Stop {
    return try {
        Stop(
            this.properties.idBusStop.toInt(),
            this.properties.desBusStop,
            latitude = this.geometry.coordinates[1].toString().toDouble(),
            longitude = this.geometry.coordinates[0].toString().toDouble()
        )
    }catch (e : Exception) {
        Log.e("BusLineException", "Exception: $e")
        Log.e("BusLineException", "Cause: ${e.cause}")
        Log.e("BusLineException", "Message: ${e.message}")
        Log.e("BusLineException", "StackTrace: ${e.printStackTrace()}")
        Stop()
    }
}

/**
 * "A-B" becomes "A - B" and "X-A-B" becomes "A - B"; parts after the third are dropped. A string
 * with no dash has one part, so splitLine[1] throws.
 */
fun String.formatToLineName(): String {
    val splitLine = split("-")
    return if(splitLine.size < 3) splitLine[0] + " - "+ splitLine[1]
    else splitLine[1] + " - " + splitLine[2]
}

/**
 * The match is exact and case-sensitive; several names share one icon, and any unknown name falls
 * back to the generic bus drawable.
 */
fun String.getIdBrandResources(): Int {
    return when(this) {
        "VALLES" -> R.drawable.ic_line_valles
        "VERDES" -> R.drawable.ic_line_verdes
        "TRT VOLKSBUS" -> R.drawable.ic_line_trt
        "VOLCANES" -> R.drawable.ic_line_volcanes
        "MEXICO TEXCOCO", "TEXCOCO" -> R.drawable.ic_line_texcoco
        "SUR CAMPECHE" -> R.drawable.ic_line_sur
        "ORIENTE" -> R.drawable.ic_line_oriente
        "AU", "AU VOLKSBUS" -> R.drawable.ic_line_au
        "AV" -> R.drawable.ic_line_av
        "ATS" -> R.drawable.ic_line_ats
        "SUR" -> R.drawable.ic_line_sur
        "TRT" -> R.drawable.ic_line_trt
        "TRV" -> R.drawable.ic_line_trv
        "VIA" -> R.drawable.ic_line_via
        "MAYAB" -> R.drawable.ic_line_mayab
        "VIA INTERMEDIO" -> R.drawable.ic_line_via
        "RAPIDOS DEL SUR" -> R.drawable.ic_line_rapidos_del_sur
        "SUR VOLKSBUS" -> R.drawable.ic_line_sur
        "GALGOS" -> R.drawable.ic_line_galgos
        else -> R.drawable.ic_bus_generic
    }
}
