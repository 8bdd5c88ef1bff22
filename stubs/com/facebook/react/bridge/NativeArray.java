// Stand-in for React Native's NativeArray (an argument array handed to JS): holds its values.
package com.facebook.react.bridge;

import java.util.Arrays;
import java.util.List;

public class NativeArray implements ReadableArray {
    public final List<Object> values;

    public NativeArray(Object... values) {
        this.values = Arrays.asList(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
