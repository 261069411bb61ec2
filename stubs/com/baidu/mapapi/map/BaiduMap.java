// Stands in for the Baidu map SDK's BaiduMap (plain stand-in, no renderer): keeps the map status,
// gestures and location layer switch; status updates apply at once and tell the status listener.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener listener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Ignored here, like setMyLocationData; the Baidu SDK switches the map layer or moves the
     * location marker.
     */
    public void setMapType(int mapType) {
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        if (listener == null) return;
        listener.onMapStatusChangeStart(status);
        listener.onMapStatusChange(status);
        listener.onMapStatusChangeFinish(status);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * The duration is ignored; the Baidu SDK animates over it.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
    }
}
