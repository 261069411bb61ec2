/*
 * Immutable request envelope with four string fields: channelName, sign, check and data.
 */
package com.seltalia.street.bean

data class AppRequest(
    val channelName: String,
    val sign: String,
    val check: String,
    val data: String
)
