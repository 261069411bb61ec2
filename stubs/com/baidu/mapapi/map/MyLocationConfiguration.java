// Stands in for the Baidu map SDK's MyLocationConfiguration (plain stand-in: only its mode names).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }
}
