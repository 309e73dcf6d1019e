/*
 * Boots the app in Robolectric with native graphics and saves a PNG of the first screen.
 * Firebase's init provider is set up first, and then the launcher activity is driven through its
 * setup. The main looper is drained so that posted work runs. The window's decor view is then
 * drawn into a bitmap of its laid-out size and written to disk.
 */
package com.alreto.intermedio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alreto.intermedio.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: IntermedioApp, then MainActivity as the launcher opens it, and a screenshot
 * of what shows in target/start.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Koin's global context outlives a test, and starting Koin while it is already started throws,
     * so it is stopped after each test.
     */
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun start() {
        // Set up before the activity is built, so that Firebase is initialized before
        // MainActivity's code runs.
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.alreto.intermedio.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks queued on the main thread, so their effects appear before the view is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The size comes from the laid-out decor view; a width or height of zero would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder has to exist
        // already, or opening the stream fails.
        File("target/start.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
