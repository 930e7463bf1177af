// A stand-in for the JS bridge's reply type (com.github.lzyzsd.jsbridge, not served).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
