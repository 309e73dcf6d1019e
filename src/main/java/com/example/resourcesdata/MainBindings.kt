/*
 * Data binding adapters that restyle views by an app id. Most of them ask a new ResourcesUpdate
 * for color, drawable, string or image resource ids and apply those through ContextCompat. A few
 * choose resources inline with fixed id checks. Each adapter is marked @JvmStatic so that
 * generated binding code can call it as a static method. Running an adapter again with a new id
 * replaces the earlier styling, except where button text is rebuilt from the text the button
 * already shows.
 */
package com.example.resourcesdata

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.resources.R

object MainBindings {
    @BindingAdapter("app:appIdResourses")
    @JvmStatic
    fun setColorsAndImage(view: View, appId: Int) {
        // The second component of the result is used as a color resource id and the third as an
        // image resource id.
        val resouces = ResourcesUpdate().updateColorsAndImage(appId)

        val colorId = resouces.second
        val imageId = resouces.third
        val color = ContextCompat.getColor(view.context, colorId)

        // TextView and ImageView are separate types, so a view gets either the text color or the
        // image, never both. Any other view is left unchanged, although the color is still
        // resolved.
        if (view is TextView) {
            view.setTextColor(color)
        }

        if (view is ImageView) {
            view.setImageResource(imageId)
        }

    }

    /**
     * The tint color comes from the first component of updateColorsAndImage, while the other
     * adapters take their tint from updateColors.
     */
    @JvmStatic
    @BindingAdapter("app:appButtonConfigLogin")
    fun setButtonColorByAppIdLogin(button: Button, appId: Int) {
        val context = button.context
        val update = ResourcesUpdate()

        val imageID = update.updateColorsAndImage(appId).first
        val textColor = update.updateColorText(appId)

        val color = ContextCompat.getColor(context, imageID)
        val drawableResId = R.drawable.selector_button_login
        ContextCompat.getDrawable(context, drawableResId)?.let {
            // Without mutate, the tint would be written into state shared with every other use of
            // the same selector drawable.
            val drawable = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(drawable, color)
            button.background = drawable
        }
        // The capitalization is applied to the button's current text, so a second binding works on
        // text that has already been transformed.
        button.text = update.updateCapitalizeText(appId, button.text.toString())
        button.setTextColor(ContextCompat.getColor(context, textColor))
    }

    @JvmStatic
    @BindingAdapter("app:ckeckBoxDrawable")
    fun setCheckDrawable(checkBox: CheckBox, appId: Int) {
        // Only id 1 uses the plain checkbox drawable, and every other id uses the blue one.
        val image = if (appId == 1) {
            R.drawable.checkbox
        } else {
            R.drawable.checkbox_blue
        }
        checkBox.buttonDrawable =
            ContextCompat.getDrawable(checkBox.context, image)
    }

    @JvmStatic
    @BindingAdapter("app:appImageDrawable")
    fun setImageDrawable(image: ImageView, appId: Int) {

        val context = image.context

        // The drawable is built inside ResourcesUpdate from the id and context, then set directly
        // on the image.
        val updateImage = ResourcesUpdate().updateDrawableSelector(appId, context)

        image.setImageDrawable(updateImage)
    }

    @JvmStatic
    @BindingAdapter("app:appStringModal")
    fun setTextString(text: TextView, appId: Int) {
        val context = text.context

        val updateText = ResourcesUpdate().updateStringModal(appId, context)

        text.text = updateText

    }

    @JvmStatic
    @BindingAdapter("app:appButtonConfigRegister")
    fun setButtonColorByAppIdRegister(button: Button, appId: Int) {
        val context = button.context
        val update = ResourcesUpdate()

        // In this adapter the updateColors result colors the text, and the background comes from
        // updateButtonBorderRegister.
        val textColor = update.updateColors(appId)
        val updateImage = update.updateButtonBorderRegister(appId, context)

        button.background = updateImage
        button.text = update.updateCapitalizeText(appId, button.text.toString())
        button.setTextColor(ContextCompat.getColor(context, textColor))
    }

    @JvmStatic
    @BindingAdapter("app:appButtonConfigSecondary")
    fun setButtonColorByAppIdSecondary(button: Button, appId: Int) {
        val context = button.context
        val update = ResourcesUpdate()

        val textColor = update.updateColorTextSecondary(appId)
        val updateImage = update.updateButtonBorderSecondary(appId, context)

        button.background = updateImage
        button.setTextColor(ContextCompat.getColor(context, textColor))
    }


    @JvmStatic
    @BindingAdapter("app:appButtonConfigMain")
    fun setButtonColorByAppIdMain(button: Button, appId: Int) {
        val context = button.context
        val update = ResourcesUpdate()

        // The updateColors result tints the purple selector drawable, which is mutated first for
        // the same reason as in the login adapter.
        val imageID = update.updateColors(appId)
        val textColor = update.updateColorTextMain(appId)

        val color = ContextCompat.getColor(context, imageID)
        val drawableResId = R.drawable.selector_button_login_purple
        ContextCompat.getDrawable(context, drawableResId)?.let {
            val drawable = DrawableCompat.wrap(it.mutate())
            DrawableCompat.setTint(drawable, color)
            button.background = drawable
        }
        button.setTextColor(ContextCompat.getColor(context, textColor))
    }

    @BindingAdapter("app:appProgressColor")
    @JvmStatic
    fun setColorProgress(progress: ProgressBar, appId: Int) {
        val color = ResourcesUpdate().updateColors(appId)
        // Only the indeterminate drawable is tinted, so determinate progress keeps its own colors.
        progress.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                progress.context,
                color
            )
        )
    }

    @BindingAdapter("app:appImageMain")
    @JvmStatic
    fun loadImageWithId(imageView: ImageView, idCompany: Int) {
        val option = RequestOptions()
        // Id 3 shows the bundled header. Any other id loads the remote banner through Glide and
        // shows the local banner as a placeholder while it loads.
        if (idCompany == 3) {
            imageView.setImageResource(R.drawable.login_header)
        } else {
            Glide.with(imageView)
                .load("https://banner-host.example/documents/396012/2116570/BANNERQA.png")
                .apply(option.placeholder(R.drawable.banner_login))
                .into(imageView)
        }
    }

    @BindingAdapter("app:appVisibility")
    @JvmStatic
    fun setVisibility(
        view: View,
        appId: Int
    ) {
        // Only id 3 makes the view visible. GONE also removes the view from layout, so it takes no
        // space.
        view.visibility = when (appId) {
            3 -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:appImageSet")
    fun setADOimage(view: ImageView, appId: Int) {
        val imageADO = ResourcesUpdate().updateImageADO(appId)
        view.setImageResource(imageADO)
    }

    @BindingAdapter("app:appColorText")
    @JvmStatic
    fun setColorText(view: TextView, appId: Int) {
        val color = ResourcesUpdate().updateColors(appId)
        view.setTextColor( ContextCompat.getColor(
            view.context,
            color
        ))
    }

    @BindingAdapter("app:appColorBackground")
    @JvmStatic
    fun setColorbackground(view: ConstraintLayout, appId: Int) {
        val color = ResourcesUpdate().updateColors(appId)
        view.setBackgroundColor( ContextCompat.getColor(
            view.context,
            color
        ))
    }

    @BindingAdapter("app:appTypeProgress")
    @JvmStatic
    fun setProgressImage(imageView: ImageView, appId: Int) {
        // Ids 1 and 3 share one loader and every other id, 5 included, gets the other one. For
        // example, id 2 falls through to the fallback.
        val loadingAnimRes: Int = when (appId) {
             1 -> R.drawable.loaderavanza
             3 -> R.drawable.loaderavanza
             5 -> R.drawable.loaderahorrobus2
             else -> R.drawable.loaderahorrobus2 // Fallback animation
        }
        // asGif makes Glide decode the drawable resource as an animated GIF.
        Glide.with(imageView)
            .asGif()
            .load(loadingAnimRes)
            .into(imageView)
    }

}
