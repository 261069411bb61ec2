package com.seltalia.street.bean

import java.io.Serializable

class PaymentBean : Serializable {
    var list: List<String>? = null
}
