/*
 * A nullable list of entries, each with a name, image, url and a nullable star count.
 */
package com.seltalia.street.bean

class VrmapBean {
    var internal: List<Internal>? = null

    class Internal {
        var name: String? = null
        var img: String? = null
        var url: String? = null
        var stars: Int? = null
    }
}
