/*
 * Holds shared preference keys and app strings; the app name, package name and both web URLs are
 * read from string resources through AppApplication.mContext.
 */
package com.seltalia.street.common

import com.seltalia.street.AppApplication
import com.seltalia.street.R

/**
 * These values are read when the object is first used, so AppApplication.mContext must be set
 * before then; if it is null, the name fields stay null.
 */
object Constant {
    /**
     * 第一次进首页权限标识
     */
    const val FIRST_OPEN_PERMISSIONS = "first_open_permissions"

    /**
     * 贷款权限
     */
    const val LOAN_PERMISSION_FLAG = "loan_permission_flag"

    /**
     * App名称
     */
    val MINTS_APP_NAME = AppApplication.mContext?.getString(R.string.app_name)

    /**
     * 包名
     */
    val MINTS_PKG_NAME = AppApplication.mContext?.getString(R.string.package_name)

    /**
     * 注册
     */
    var REGISTER_URL = "https://api.sample.example/map-api/" + AppApplication.mContext?.getString(R.string.register_url)

    /**
     * 隐私
     */
    var PRIVACY_URL =  "https://api.sample.example/map-api/" +AppApplication.mContext?.getString(R.string.privacy_url)

}
