// Stands in for the Baidu location SDK's BDLocation (plain stand-in): a position without address
// (no geocoding service here).
package com.baidu.location;

/**
 * Address getters give null and getRadius 0 here; the Baidu SDK fills them from its fix.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 0;
    }

    public String getCountryCode() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getTown() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }
}
