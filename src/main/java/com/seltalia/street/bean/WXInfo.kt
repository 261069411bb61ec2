/*
 * User profile fields: unionid, openid, location, avatar URL, nickname and sex, which defaults to
 * 0.
 */
package com.seltalia.street.bean

class WXInfo {
    var unionid: String? = null
    var openid: String? = null
    var province: String? = null
    var city: String? = null
    var country: String? = null
    var headimgurl: String? = null
    var nickname: String? = null
    var sex: Int = 0
}
