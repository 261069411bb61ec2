package com.seltalia.street.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of star icons.
 */
class StarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setNumber(number: Int) {
        removeAllViews()
        repeat(number) {
            addView(ImageView(context).apply { setImageResource(android.R.drawable.star_on) })
        }
    }
}
