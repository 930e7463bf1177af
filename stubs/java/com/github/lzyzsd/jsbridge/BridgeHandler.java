// A stand-in for the JS bridge's handler type (com.github.lzyzsd.jsbridge, not served).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
