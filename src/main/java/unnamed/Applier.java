/*
 * Applies a value to an Observable: stores it and hands it to every registered observer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class Applier {
    public void apply(Observable observable, AppliedValue value) {
        observable.value = value;
        for (Function1 callback : new ArrayList<>(observable.observers().callbacks)) {
            callback.invoke(value);
        }
    }
}
