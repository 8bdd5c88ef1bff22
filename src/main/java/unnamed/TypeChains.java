/*
 * Builds registration chains from the inside out: bind puts a class at a binding's level, wrap adds
 * a level with the next index around a binding, and register records the outermost binding, which
 * registered() gives back in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeChains {
    private static final List<BaseBinding> REGISTERED = Collections.synchronizedList(new ArrayList<>());

    private TypeChains() {
    }

    public static BaseBinding bind(Class type, BaseBinding binding) {
        return new BaseBinding(binding.index, type, binding.inner);
    }

    public static BaseBinding wrap(BaseBinding binding, int index) {
        return new BaseBinding(index, null, binding);
    }

    public static void register(BaseBinding binding) {
        REGISTERED.add(binding);
    }

    public static List<BaseBinding> registered() {
        synchronized (REGISTERED) {
            return new ArrayList<>(REGISTERED);
        }
    }
}
