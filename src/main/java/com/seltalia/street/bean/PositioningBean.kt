/*
 * Location result with nullable fields: coordinates, a country code, address parts from country
 * down to street, and a full address string.
 */
package com.seltalia.street.bean

class PositioningBean {
    var latitude: Double? = null
    var longitude: Double? = null
    var countryCode: String? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var town: String? = null
    var street: String? = null
    var addrStr: String? = null
}
