// Stands in for lzyzsd JsBridge's CallBackFunction (working replacement): answer channel of a bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
