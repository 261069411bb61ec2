/*
 * Serializable list of VIP plans; each inner ListBean, tied to a VipBean instance, holds price,
 * days, labels, selection flag and pid, all publicly settable.
 */
package com.seltalia.street.bean

import java.io.Serializable

class VipBean : Serializable {
    var list: List<ListBean>? = null

    inner class ListBean : Serializable {

        var id: Int = 0
        var price: Double = 0.0
        var days: Int = 0
        var remarks: String =""
        var title: String =""
        var isSelect: Boolean = false
        var activityType: Int = 0
        var oldPrice: Double = 0.0

        var pid: String =""
    }
}
