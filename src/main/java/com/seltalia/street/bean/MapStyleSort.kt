package com.seltalia.street.bean

import java.io.Serializable

class MapStyleSort : Serializable {
    var name: String? = null
    var list: List<MapStyleList>? = null
}
