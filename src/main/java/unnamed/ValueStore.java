/*
 * Values kept by position.
 */
package unnamed;

import java.util.List;

/**
 * Keeps the list it is given itself, not a copy, as its values.
 */
public final class ValueStore {
    public final List<Object> values;

    public ValueStore(List<Object> values) {
        this.values = values;
    }
}
