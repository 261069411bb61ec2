/*
 * Serializable holder of one nullable popup flag, read-only outside the class.
 */
package com.seltalia.street.bean

import java.io.Serializable

/**
 * vip挽留
 */
class IsBackVipBean : Serializable {
    var isPopup: Int? = null
        private set
}
