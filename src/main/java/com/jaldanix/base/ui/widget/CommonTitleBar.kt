/*
 * Title bar view with two parts: a back arrow at the start that finishes the hosting activity, and
 * a centered title set through setTitle.
 */
package com.jaldanix.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class CommonTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).apply { textSize = 17f }

    init {
        // Converts 12dp to pixels; at density 2.0 this gives 24px of padding on each side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setPadding(pad, pad, pad, pad)
            // The view's context must be an Activity, or the cast throws on click.
            setOnClickListener { (context as Activity).finish() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
