// Stands in for the Baidu location SDK's LocationClient (plain stand-in, no location service): start()
// delivers one fix on the main looper from the System property "baidu.location" = "lat,lng" (BD09LL),
// nothing when it is unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        String at = System.getProperty("baidu.location");
        if (at == null) return;
        String[] ll = at.split(",");
        BDLocation fix = new BDLocation(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) for (BDLocationListener l : listeners) l.onReceiveLocation(fix);
        });
    }

    public void stop() {
        started = false;
    }
}
