package com.seltalia.street.bean

import java.io.Serializable

class VrmapBean : Serializable {
    var internal: List<Internal>? = null

    class Internal : Serializable {
        var name: String? = null
        var img: String? = null
        var url: String? = null
        var stars: Int? = null
    }
}
