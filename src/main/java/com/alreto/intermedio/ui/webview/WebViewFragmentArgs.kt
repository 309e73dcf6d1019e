/*
 * Carries the web view screen's two string arguments, url and header title, and converts them to
 * and from a Bundle or a SavedStateHandle. Writing uses the keys url and header_title. Both
 * companion factories read those same keys back to rebuild the data class, so the key names must
 * stay the same in both directions.
 */
package com.alreto.intermedio.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val headerTitle: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("header_title", this.headerTitle)
        return result
    }

    /**
     * Builds a new handle holding the same two entries, so fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("header_title", this.headerTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // Each argument can fail in two ways, and both throw IllegalArgumentException: the key
            // is absent, or the key is present but holds null. For example, a bundle with url set
            // and no header_title key passes the url check and then throws in the header_title
            // branch.
            val url : String?
            if (bundle.containsKey("url")) {
                url = bundle.getString("url")
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val headerTitle : String?
            if (bundle.containsKey("header_title")) {
                headerTitle = bundle.getString("header_title")
                if (headerTitle == null) {
                    throw IllegalArgumentException("Argument \"header_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"header_title\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(url, headerTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            // Applies the same required, non-null rules as fromBundle, but checks keys with the
            // handle's contains and reads them with its typed get, with no class loader step.
            val url : String?
            if (savedStateHandle.contains("url")) {
                url = savedStateHandle["url"]
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val headerTitle : String?
            if (savedStateHandle.contains("header_title")) {
                headerTitle = savedStateHandle["header_title"]
                if (headerTitle == null) {
                    throw IllegalArgumentException("Argument \"header_title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"header_title\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(url, headerTitle)
        }
    }
}
