/*
 * The key an entry handler files an entry under.
 */
package unnamed;

public interface EntryKey {
}
