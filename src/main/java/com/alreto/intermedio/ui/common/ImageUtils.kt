/*
 * Converts between Base64 text, Bitmaps and colors for the UI. Base64 strings are decoded to
 * Bitmaps, optionally resized to a height given in dp. Bitmaps go back out as Base64-encoded JPEG,
 * and six-digit hex strings become color ints with a fallback color.
 */
package com.alreto.intermedio.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.alreto.intermedio.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.ByteArrayOutputStream

object ImageUtils {
    /**
     * Reverses the order of the three two-digit hex pairs, so "0000FF" becomes "#FF0000", and
     * characters after the sixth are ignored. A string that is too short or not hex throws inside
     * the try, and the qro_black resource color is returned instead.
     */
    fun getARGBColor(context: Context, color: String): Int {
        return try{
            val r = color.substring(4, 6)
            val g = color.substring(2, 4)
            val b = color.substring(0, 2)
            val argb = r + g + b
            Color.parseColor("#$argb")
        }
        catch (e: Exception) {
            ContextCompat.getColor(context, R.color.qro_black)
        }
    }

    fun getBitmapFromBase64 (b64String: String): Bitmap {
        val decodedString: ByteArray = Base64.decode(b64String, Base64.DEFAULT)
        return BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.size)
    }

    fun getScaledBitmapFromBase64 (b64String: String, height: Int, context: Context): Bitmap {
        val decodedString: ByteArray = Base64.decode(b64String, Base64.DEFAULT)
        var bitmap = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.size)
        val initialHeight = bitmap.height
        // Width keeps the aspect ratio, and both sides are then converted from dp to pixels. For
        // example, a 200x100 bitmap asked for height 50 gets a ratio of 0.5 and a width of 100 dp,
        // which at density 2 gives 200x100 px.
        val initialToFinalRatio = height.toFloat()/initialHeight.toFloat()
        val width = bitmap.width * initialToFinalRatio
        val realWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.resources.displayMetrics)
        val realHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), context.resources.displayMetrics)
        return Bitmap.createScaledBitmap(bitmap, realWidth.toInt() , realHeight.toInt() , true)
    }

    fun encodeImage(bm: Bitmap): String{
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG,100, baos)
        val b = baos.toByteArray()
        // Base64.DEFAULT wraps long output with line breaks.
        return Base64.encodeToString(b, Base64.DEFAULT)
    }
}
