/*
 * Maps an integer app id to themed resources: color and drawable resource ids, a localized modal
 * title and built button backgrounds. Each method switches on ids 1, 3 and 5 with an else branch,
 * so any other id gets a fixed default. For colors that default matches id 1, and for logos it
 * matches id 5. Methods taking a Context resolve the mapping to real strings or drawables, while
 * the rest return raw resource ids for the caller to resolve. The class holds no state, so calls
 * can come in any order.
 */
package com.example.resourcesdata

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.example.resources.R
import java.util.Locale

class ResourcesUpdate {

    /**
     * Returns the button color id, text color id and logo drawable id in that order; appId 3 gives
     * theme_login_register_2 with the id-1 logo, while appId 7 falls to else and gets
     * theme_login_register_1 with the id-5 logo.
     */
    fun updateColorsAndImage(appId: Int): Triple<Int, Int, Int> {
        val button = when (appId) {
            1 -> R.color.theme_login_register_1
            3 -> R.color.theme_login_register_2
            5 -> R.color.theme_login_register_2
            else -> R.color.theme_login_register_1
        }
        // All four branches give color_text_login, so this part never depends on appId.
        val text = when (appId) {
            1 -> R.color.color_text_login
            3 -> R.color.color_text_login
            5 -> R.color.color_text_login
            else -> R.color.color_text_login
        }
        val logo = when (appId) {
            1 -> R.drawable.ic_mobility_ado
            3 -> R.drawable.ic_mobility_ado
            5 -> R.drawable.logoahorrobus_1
            else -> R.drawable.logoahorrobus_1
        }
        return Triple(button, text, logo)
    }
    /**
     * Ids 1 and 3 get a different image here than the logo that updateColorsAndImage returns for
     * them.
     */
    fun updateImageADO(appId: Int): Int {
        val image = when (appId) {
            1 -> R.drawable.ado_red
            3 -> R.drawable.ado_red
            5 -> R.drawable.logoahorrobus_1
            else -> R.drawable.logoahorrobus_1
        }
        return image
    }
    /**
     * Every branch returns basic_white.
     */
    fun updateColorText(appId: Int): Int {
        val image = when (appId) {
            1 -> R.color.basic_white
            3 -> R.color.basic_white
            5 -> R.color.basic_white
            else -> R.color.basic_white
        }
        return image

    }
    /**
     * Uses the same mapping as the button color in updateColorsAndImage and as
     * updateColorTextSecondary, so a theme change has to reach all three.
     */
    fun updateColors(appId:Int): Int {
        val image = when (appId) {
            1 -> R.color.theme_login_register_1
            3 -> R.color.theme_login_register_2
            5 -> R.color.theme_login_register_2
            else -> R.color.theme_login_register_1
        }
        return image

    }
    /**
     * All branches do the same thing: a lowercase first character becomes title case under
     * Locale.ROOT, so "hola" becomes "Hola", "Hola" stays unchanged and an empty string comes back
     * empty.
     */
    fun updateCapitalizeText(appId: Int, text: String): String {
        return when (appId) {
            1 -> text.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.ROOT)
                } else {
                    it.toString()
                }
            }
            3 -> text.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.ROOT)
                } else {
                    it.toString()
                }
            }
            5 -> text.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.ROOT)
                } else {
                    it.toString()
                }
            }
            else -> text.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.ROOT)
                } else {
                    it.toString()
                }
            }
        }
    }
    /**
     * Only id 1 gets modal1, while 3, 5 and every other id share modal2, resolved through the
     * context's current locale.
     */
    fun updateStringModal(appId: Int, context: Context): String {
        return context.getString(
            when (appId) {
                1 ->  R.string.title_welcome_login_module_modal1
                3 -> R.string.title_welcome_login_module_modal2
                5 -> R.string.title_welcome_login_module_modal2
                else -> R.string.title_welcome_login_module_modal2
            }
        )
    }
    fun updateButtonBorderRegister(appId: Int, context: Context): Drawable {
        // Adds 0.5 before truncating so the pixel value rounds to nearest; at density 2.75, 1dp
        // gives 3.25 and so 3px, while 6dp gives 17px.
        fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        // Here id 3 takes theme_login_register_1, although updateColors gives it
        // theme_login_register_2.
        val solidColor = when (appId) {
            1 -> ContextCompat.getColor(context, R.color.theme_login_register_1)
            3 ->  ContextCompat.getColor(context, R.color.theme_login_register_1)
            5 ->  ContextCompat.getColor(context, R.color.theme_login_register_2)
            else ->  ContextCompat.getColor(context, R.color.theme_login_register_1)
        }

        // mutate() gives this drawable its own state, so changes to it do not spread to other
        // drawables loaded from the same resource, and the !! turns a null result into a
        // NullPointerException.
        val selectorDrawable =
            ContextCompat.getDrawable(context, R.drawable.selector_button_login_white)!!
                .mutate()
                .let {
                    DrawableCompat.wrap(it)
                }

        // Crear el borde con GradientDrawable
        val borderDrawable = GradientDrawable().apply {
            // No establecer un color de fondo para mantener transparente
            // No establecer setColor() causa que el centro sea transparente
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(6).toFloat()
            setStroke(dpToPx(1), solidColor) // Grosor del borde: 1dp
        }

        // Combinar selector y borde con LayerDrawable
        return LayerDrawable(arrayOf(selectorDrawable, borderDrawable))
    }
    /**
     * Loads the drawable using the same id mapping as the logo in updateColorsAndImage.
     */
    fun updateDrawableSelector(appId: Int, context: Context): Drawable {
        return ContextCompat.getDrawable(
            context,
            when (appId) {
                1 -> R.drawable.ic_mobility_ado
                3 -> R.drawable.ic_mobility_ado
                5 -> R.drawable.logoahorrobus_1
                else -> R.drawable.logoahorrobus_1
            }
        )!!
    }
    /**
     * Every branch returns basic_white.
     */
    fun updateColorTextMain(appId: Int): Int {
        return when (appId) {
            1 -> R.color.basic_white
            3 -> R.color.basic_white
            5 -> R.color.basic_white
            else -> R.color.basic_white
        }
    }

    /**
     * Uses the same mapping as updateColors.
     */
    fun updateColorTextSecondary(appId: Int): Int {
        return when (appId) {
            1 -> R.color.theme_login_register_1
            3 -> R.color.theme_login_register_2
            5 -> R.color.theme_login_register_2
            else -> R.color.theme_login_register_1
        }
    }

    /**
     * The body repeats updateButtonBorderRegister exactly, so a change to one does not carry over
     * to the other.
     */
    fun updateButtonBorderSecondary(appId: Int, context: Context): Drawable {
        fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        val solidColor = when (appId) {
            1 -> ContextCompat.getColor(context, R.color.theme_login_register_1)
            3 -> ContextCompat.getColor(context, R.color.theme_login_register_1)
            5 -> ContextCompat.getColor(context, R.color.theme_login_register_2)
            else -> ContextCompat.getColor(context, R.color.theme_login_register_1)
        }

        val selectorDrawable = ContextCompat.getDrawable(context, R.drawable.selector_button_login_white)!!
            .mutate()
            .let { DrawableCompat.wrap(it) }

        // Borde con el color correspondiente a cada appId
        val borderDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(6).toFloat()
            setStroke(dpToPx(1), solidColor)
        }

        // Layers draw in array order, so the 1dp border sits over the selector, and state changes
        // such as pressed pass down to the selector layer.
        return LayerDrawable(arrayOf(selectorDrawable, borderDrawable))
    }

}
