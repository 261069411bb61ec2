// Stands in for the bytedance GroMore Pangle request info (plain stand-in): the ids are not used here.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.TTNetworkRequestInfo;

public class PangleNetworkRequestInfo extends TTNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adnSlotId) {
    }
}
