/*
 * The factory of a module, by module kind.
 */
package unnamed;

public final class ModuleFactory {
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }
}
