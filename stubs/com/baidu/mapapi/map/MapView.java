// Stands in for the Baidu map SDK's MapView (plain stand-in, no renderer): a solid placeholder that
// holds a BaiduMap keeping the map state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF3B5E3B);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void setScaleControlPosition(Point point) {
    }

    public void setLogoPosition(LogoPosition position) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
