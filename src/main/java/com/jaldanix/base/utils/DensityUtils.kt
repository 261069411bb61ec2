/*
 * Converts dp to pixels with the app density, adding 0.5 before truncating; for example, 3dp at
 * density 1.5 gives 4.5, which becomes 5.
 */
package com.jaldanix.base.utils

import com.jaldanix.base.base.BaseApp

object DensityUtils {
    fun dip2px(dpValue: Float) = (dpValue * BaseApp.getInstance().resources.displayMetrics.density + 0.5f).toInt()
}
