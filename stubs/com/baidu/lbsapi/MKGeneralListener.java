// Stands in for the Baidu panorama SDK's general listener (plain stand-in; never called here).
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
