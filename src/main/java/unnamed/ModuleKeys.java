/*
 * The key modules are registered under: the class loader of the running thread, so each loaded
 * copy of the app keeps its own modules.
 */
package unnamed;

public final class ModuleKeys {
    private ModuleKeys() {
    }

    public static Object current() {
        return Thread.currentThread().getContextClassLoader();
    }
}
