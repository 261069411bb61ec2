// Stands in for the bytedance GroMore ad SDK network request info (plain stand-in).
package com.bytedance.msdk.api;

public abstract class TTNetworkRequestInfo {
}
