package com.seltalia.street.bean

import java.io.Serializable

class UserBean : Serializable {
    var token: String? = null
    var codeId: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    var isVip: Boolean = false
}
