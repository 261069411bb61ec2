/*
 * Holds one nullable list of strings.
 */
package com.seltalia.street.bean

class PaymentBean {
    var list: List<String>? = null
}
