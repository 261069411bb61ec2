package com.jaldanix.base.binding

import android.view.View
import android.view.ViewGroup

/** Sets the given margins (px) and keeps the others; all applies first, start/end last. */
fun View.setMargin(
    left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null,
    start: Int? = null, end: Int? = null, all: Int? = null
) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    all?.let { lp.setMargins(it, it, it, it) }
    left?.let { lp.leftMargin = it }
    top?.let { lp.topMargin = it }
    right?.let { lp.rightMargin = it }
    bottom?.let { lp.bottomMargin = it }
    start?.let { lp.marginStart = it }
    end?.let { lp.marginEnd = it }
    layoutParams = lp
}
