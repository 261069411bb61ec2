// Stands in for the Baidu map SDK's BaiduMap (plain stand-in, no renderer): keeps the map status,
// type, gestures and location layer; status updates apply at once and tell the status listener.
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
    private int mapType = 1;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapStatusChangeListener listener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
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

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }
}
