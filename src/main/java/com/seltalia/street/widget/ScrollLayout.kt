package com.seltalia.street.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom panel that slides down when closed; toggle(n) flips it, a closed panel keeps its
 * top 1/n in view.
 */
class ScrollLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var isClose = false
        private set

    fun toggle(n: Int) {
        isClose = !isClose
        animate().translationY(if (isClose) (height - height / n).toFloat() else 0f).start()
    }
}
