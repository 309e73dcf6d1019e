/*
 * Data binding adapter that picks the progress bar's drawable from an app id: 1 selects the purple
 * curved drawable and any other value selects the orange one.
 */
package com.example.librarynavigation.utils

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter
import com.example.librarynavigation.R

object MainBindings {
    @JvmStatic
    @BindingAdapter("app:appProgressDrawable")
    fun setProgressDrawable(progress: ContentLoadingProgressBar, appId: Int) {
        val drawable  = if (appId == 1){
            R.drawable.curved_progress_bar_purple
        } else {
            R.drawable.curved_progress_bar_orange
        }
        // The drawable is resolved with the bar's own context, so that view's theme applies.
        progress.setProgressDrawable(
            ContextCompat.getDrawable(progress.context,
                drawable
            ))
    }
}
