/*
 * Holds authorization values as nullable strings, each null until assigned.
 */
package com.seltalia.street.bean

/**
 * 授权信息
 */
class AuthorizedBean {
    var gk: String? = null
    var appInKey: String? = null
    var appOutKey: String? = null
    var bk: String? = null
    var ut: String? = null
    var u: String? = null
    var base: String? = null
}
