/*
 * Creates map marker images from drawable resources. Scaled bitmaps are grouped in maps keyed by
 * entity type or by line type, drawables are chosen for search entries, resources named "ic_<n>"
 * are looked up, and bitmaps are tinted with a single color.
 */
package com.alreto.intermedio.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.SearchEntry
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.util.HashMap

object IconsUtils {

    /**
     * POI and LINE_ROUTE use map_icons_height and INCIDENT uses map_incident_height. Other types,
     * such as STOP, get no entry, so looking them up returns null.
     */
    fun getHomeMapIconsGeneric(context: Context): HashMap<SearchEntry.EntityType, Bitmap> {
        val icons = HashMap<SearchEntry.EntityType, Bitmap>()
        icons[SearchEntry.EntityType.POI] =
            getIconBitmap(
                R.drawable.ic_poi,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )
        icons[SearchEntry.EntityType.INCIDENT] =
            getIconBitmap(
                R.drawable.ic_warning,
                context.resources.getInteger(R.integer.map_incident_height),
                context
            )
        icons[SearchEntry.EntityType.LINE_ROUTE] =
            getIconBitmap(
                R.drawable.ic_line,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )
        return icons
    }

    /**
     * Keys 0 to 3 map to ic_0 through ic_3, and any other key returns null.
     */
    fun getHomeMapIconsStops(context: Context): HashMap<Int, Bitmap> {
        val icons = HashMap<Int, Bitmap>()
        icons[0] =
            getIconBitmap(
                R.drawable.ic_0,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )
        icons[1] =
            getIconBitmap(
                R.drawable.ic_1,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )
        icons[2] =
            getIconBitmap(
                R.drawable.ic_2,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )
        icons[3] =
            getIconBitmap(
                R.drawable.ic_3,
                context.resources.getInteger(R.integer.map_icons_height),
                context
            )

        return icons
    }

    /**
     * Returns 0 when no icon applies: for a STOP with a null idLineType, which falls through to
     * the final return, for entity types not listed, and when getIdentifier finds no drawable with
     * that name.
     */
    private fun getSeacherIconIdentifier(searchEntry: SearchEntry, context: Context): Int {
        val iconId = 0
        when (searchEntry.idEntityType) {
            SearchEntry.EntityType.POI -> {
                return R.drawable.ic_poi
            }
            SearchEntry.EntityType.STOP -> {
                // For example, idLineType 2 looks up the drawable named "ic_2".
                if (searchEntry.idLineType != null) {
                    return context.resources.getIdentifier(
                        "ic_${searchEntry.idLineType}",
                        "drawable",
                        context.packageName
                    )
                }
            }
            SearchEntry.EntityType.LINE_ROUTE -> {
                return R.drawable.ic_line
            }

            else -> return iconId
        }
        return iconId
    }

    /**
     * Returns 0 when no drawable named "ic_<idLineType>" exists.
     */
    fun getStopIconIdentifier(idLineType: Int, context: Context): Int {
        return context.resources.getIdentifier(
            "ic_${idLineType}",
            "drawable",
            context.packageName
        )

    }

    /**
     * Falls back to ic_poi when the identifier is 0 or when loading the drawable throws.
     */
    fun getMapIconForEntity(searchEntry: SearchEntry, context: Context): Drawable {

        val icon = getSeacherIconIdentifier(searchEntry,context)
        val drawable = try {
            if (icon != 0) {
                ContextCompat.getDrawable(context, icon)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_poi)!!
            }
        } catch (ex: Exception) {
            ContextCompat.getDrawable(context, R.drawable.ic_poi)!!
        }
        return drawable!!
    }

    /**
     * The height is in dp. The width follows the decoded bitmap's aspect ratio, and both sides are
     * converted to pixels. For example, a decoded 100x50 bitmap with height 40 gives scale 0.8 and
     * a width of 80 dp, which is 160x80 pixels at density 2.
     */
    fun getIconBitmap(resourceId: Int, height: Int, context: Context): Bitmap {
        val imageBitmap = BitmapFactoryInstrumentation.decodeResource(context.resources, resourceId)


        // A height of 0 makes both sides 0, and createScaledBitmap then throws, so the integer
        // resources must be positive.
        val scale: Float = height / imageBitmap.height.toFloat()

        return Bitmap.createScaledBitmap(
            imageBitmap, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                imageBitmap.width * scale,
                context.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                context.resources.displayMetrics
            ).toInt(), true
        )
    }

    /**
     * Works on a mutable ARGB_8888 copy, so the input bitmap is unchanged and a Canvas can draw
     * into the copy. SRC_IN keeps each pixel's alpha and replaces its color, so the shape comes
     * out as a single solid color.
     */
    fun getColoredBitmap(bitmap: Bitmap, color: Int): Bitmap {
        //create a copy. of the requested Bitmap
        val coloredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()

        // set the paint color using the color passed
        paint.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )

        //create a canvas and pass the new bitmap to it
        val canvas = Canvas(coloredBitmap)

        // draw the bitmap using the paint
        canvas.drawBitmap(coloredBitmap, 0f, 0f, paint)

        //return the result
        return coloredBitmap
    }

    /**
     * Returns 0 when the package has no drawable with that name.
     */
    fun getIconIdentifier(name: String, context: Context): Int {
        return context.resources.getIdentifier(
            name,
            "drawable",
            context.packageName
        )

    }
}
