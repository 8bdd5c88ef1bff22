// Stand-in for React Native's device event module: RCTDeviceEventEmitter is the JS module that receives app events (ReactContext.getJSModule records the calls).
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
