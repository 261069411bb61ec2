package com.seltalia.street.bean

import java.io.Serializable

class Places : Serializable {
    var name: String? = null
    var images: List<String>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
