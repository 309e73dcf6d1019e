/*
 * A DrawerLayout whose open and close calls always act on the end-side drawer, whatever gravity is
 * passed. Its touch interception turns an IllegalArgumentException from the base class into not
 * intercepting.
 */
package com.alreto.intermedio.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

class RightDrawerLayout : DrawerLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (_: IllegalArgumentException) {
            false
        }
    }

    /**
     * The gravity argument is ignored, so closeDrawer(GravityCompat.START) still closes the END
     * drawer.
     */
    override fun closeDrawer(gravity: Int) {
        super.closeDrawer(GravityCompat.END)
    }

    override fun openDrawer(gravity: Int) {
        super.openDrawer(GravityCompat.END)
    }
}
