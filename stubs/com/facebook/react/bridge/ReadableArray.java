// Stand-in for React Native's ReadableArray (an array handed over from JS), used here only as a type.
package com.facebook.react.bridge;

public interface ReadableArray {
}
