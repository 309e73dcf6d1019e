/*
 * Extension that loads an image from a URL string into an ImageView with Glide, showing the
 * optional placeholder while the request runs. If the caller gives no listener, a default one logs
 * failures and leaves successful loads to Glide. Both the disk cache and the memory cache are
 * bypassed, so every call downloads the image again, even for a URL already shown.
 */
package com.example.featureloginhome.ui.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(
    url: String,
    placeholder: Drawable? = null,
    listener: RequestListener<Drawable>? = null
) {
    // Glide.with(context) ties the request to the lifecycle of the view's context, and into(this)
    // replaces any earlier request on this same view.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .listener(listener ?: object : RequestListener<Drawable> {
            // Returning true marks the failure as handled, so Glide does not pass it on to the
            // ImageView target and the view keeps showing the placeholder.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Log más detallado del error
                Log.e("GlideException", "Message: ${e?.message}")
                Log.e("GlideException", "Cause: ${e?.cause}")
                Log.e("GlideException", "StackTrace: ${e?.stackTrace}")
                // FIN Log
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false // Retorna false para que Glide continúe con su manejo normal
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.NONE) // Deshabilitar caché (opcional)
        .skipMemoryCache(true) // Deshabilitar caché de memoria (opcional)
        .into(this)
}
