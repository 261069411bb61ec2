// Stands in for lzyzsd JsBridge's BridgeHandler (working replacement): a handler of page messages.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
