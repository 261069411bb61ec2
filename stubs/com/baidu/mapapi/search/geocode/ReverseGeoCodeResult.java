// Stands in for the Baidu search SDK's ReverseGeoCodeResult (plain stand-in): without a geocoding
// service there is never an address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String countryCodeIso2;
    }

    public AddressComponent getAddressDetail() {
        return null;
    }
}
