/*
 * Sets the view's left, top, right and bottom margins; the layout params must be
 * MarginLayoutParams, or the cast throws.
 */
package com.jaldanix.base.binding

import android.view.View
import android.view.ViewGroup

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int, start: Int? = null, end: Int? = null, all: Int? = null) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}
