// Stand-in for React Native's context: native modules registered by the host, JS modules whose calls it records, and the activity-event listeners it fans results out to.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {
  private final Map<Class<?>, Object> nativeModules = new HashMap<>();
  private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
  /** Each call made on a JS module, as {module name, method name, arguments...}. */
  public final List<Object[]> jsCalls = new ArrayList<>();

  public ReactContext(Context base) {
    super(base);
  }

  public <T> void registerNativeModule(Class<T> type, T module) {
    nativeModules.put(type, module);
  }

  public <T> T getNativeModule(Class<T> type) {
    return type.cast(nativeModules.get(type));
  }

  /**
   * The proxy only appends each call to jsCalls and returns null, while React Native's JS module
   * proxy sends the call on to JavaScript.
   */
  public <T> T getJSModule(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      List<Object> call = new ArrayList<>();
      call.add(type.getSimpleName());
      call.add(method.getName());
      if (args != null) {
        call.addAll(java.util.Arrays.asList(args));
      }
      jsCalls.add(call.toArray());
      return null;
    }));
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public void removeActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.remove(listener);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void handleException(Exception e) {
    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
  }
}
