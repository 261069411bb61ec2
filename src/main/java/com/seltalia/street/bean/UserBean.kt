/*
 * User record: token, codeId, mobile, nickname, headimgurl and an isVip flag that defaults to
 * false.
 */
package com.seltalia.street.bean

class UserBean {
    var token: String? = null
    var codeId: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    var isVip: Boolean = false
}
