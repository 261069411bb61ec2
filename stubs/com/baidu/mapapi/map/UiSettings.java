// Stands in for the Baidu map SDK's UiSettings (plain stand-in): keeps the zoom gesture switch.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean zoom = true;

    public void setAllGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }
}
