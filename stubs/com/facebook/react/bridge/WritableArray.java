// Stand-in for React Native's WritableArray: a list of values, appended by type.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableArray extends ArrayList<Object> {
    public void pushMap(WritableMap value) {
        add(value);
    }
}
