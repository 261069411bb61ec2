/*
 * Resolves a color resource id against the application instance from BaseApp.
 */
package com.jaldanix.base.utils

import androidx.core.content.ContextCompat
import com.jaldanix.base.base.BaseApp

object ResourceUtils {
    fun getColor(id: Int) = ContextCompat.getColor(BaseApp.getInstance(), id)
}
