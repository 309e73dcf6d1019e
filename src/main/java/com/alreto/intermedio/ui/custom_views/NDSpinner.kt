package com.alreto.intermedio.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

//This custom spinner indicates when the selection is the same as the saved one
class NDSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Notifies the listener even when the position does not change, so reselecting the saved item
     * still reaches it.
     */
    override fun setSelection(position: Int, animate: Boolean) {
        // Compared before the super call, because afterwards selectedItemPosition already equals
        // position and the check would always pass.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        // A listener must be set before reselecting the current position, or the non-null
        // assertion throws.
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
