// Stands in for the bytedance GroMore ad SDK user segment (plain stand-in): not used here.
package com.bytedance.msdk.api;

import java.util.Map;

public class UserInfoForSegment {
    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
