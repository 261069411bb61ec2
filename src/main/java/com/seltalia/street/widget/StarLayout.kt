/*
 * Shows a row of star images; setNumber clears old stars first, and zero or a negative count
 * leaves the row empty.
 */
package com.seltalia.street.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

class StarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setNumber(number: Int) {
        removeAllViews()
        repeat(number) {
            addView(ImageView(context).apply { setImageResource(android.R.drawable.star_on) })
        }
    }
}
