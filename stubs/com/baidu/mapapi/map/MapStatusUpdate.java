// Stands in for the Baidu map SDK's MapStatusUpdate (plain stand-in): a new status or a zoom step.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    private final MapStatus status;
    private final float zoomBy;

    MapStatusUpdate(MapStatus status, float zoomBy) {
        this.status = status;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus s) {
        if (status != null) return status;
        return new MapStatus(s.target, Math.max(4, Math.min(21, s.zoom + zoomBy)), s.overlook, s.rotate);
    }
}
