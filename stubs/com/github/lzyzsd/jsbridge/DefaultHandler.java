// Stands in for lzyzsd JsBridge's DefaultHandler (working replacement): the base of the app's default handlers.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
