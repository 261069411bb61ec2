// Stands in for the Baidu panorama SDK engine manager (plain stand-in): there is no engine to start.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        return true;
    }
}
