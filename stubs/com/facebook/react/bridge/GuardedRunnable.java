// Stand-in for React Native's GuardedRunnable: run() calls runGuarded() and hands a failure to the context's exception handler.
package com.facebook.react.bridge;

public abstract class GuardedRunnable implements Runnable {
  private final ReactContext reactContext;

  public GuardedRunnable(ReactContext reactContext) {
    this.reactContext = reactContext;
  }

  @Override
  public final void run() {
    try {
      runGuarded();
    } catch (RuntimeException e) {
      reactContext.handleException(e);
    }
  }

  public abstract void runGuarded();
}
