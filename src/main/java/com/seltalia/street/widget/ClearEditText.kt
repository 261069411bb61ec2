package com.seltalia.street.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear icon on the right, shown while it has focus and text; tapping the icon
 * empties it.
 */
class ClearEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    // Null while the super constructor sets the initial text.
    private var clear: Drawable? = null

    init {
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }

    private fun showClear() {
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (hasFocus() && !text.isNullOrEmpty()) clear else null, d[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        showClear()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null && event.x >= width - totalPaddingRight) {
            setText("")
        }
        return super.onTouchEvent(event)
    }
}
