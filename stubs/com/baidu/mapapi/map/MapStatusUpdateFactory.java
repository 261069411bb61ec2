// Stands in for the Baidu map SDK's MapStatusUpdateFactory (plain stand-in).
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, 0);
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(null, 1);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(null, -1);
    }
}
