// Stands in for the Baidu map SDK's UiSettings (plain stand-in): keeps the gesture switches.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean scroll = true, zoom = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }
}
