package com.seltalia.street.bean

import java.io.Serializable

class MapStyleList : Serializable {
    var name: String? = null
    var img: String? = null
    var key: String? = null
    var type: String? = null
    var isSelected: Boolean = false
}
