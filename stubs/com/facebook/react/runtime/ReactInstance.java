// Stand-in for React Native's ReactInstance (the running JS runtime): records each JS module function call it is asked to make.
package com.facebook.react.runtime;

import com.facebook.react.bridge.NativeArray;

import java.util.ArrayList;
import java.util.List;

public class ReactInstance {
    public final List<String> calls = new ArrayList<>();

    public void callFunctionOnModule(String moduleName, String methodName, NativeArray arguments) {
        calls.add(moduleName + "." + methodName + arguments);
    }
}
