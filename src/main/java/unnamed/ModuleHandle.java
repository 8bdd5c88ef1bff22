/*
 * A shared handle on a created module.
 */
package unnamed;

public final class ModuleHandle {
}
