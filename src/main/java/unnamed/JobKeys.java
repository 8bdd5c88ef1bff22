/*
 * The key under which a context keeps its job (a WorkHandle).
 */
package unnamed;

public final class JobKeys {
    public static final Object KEY = new MarkerSymbol(0, "Job");

    private JobKeys() {
    }
}
