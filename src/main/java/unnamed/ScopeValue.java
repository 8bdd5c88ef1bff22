/*
 * The scope a disposable effect runs in; the effect callbacks take it and do not read it.
 */
package unnamed;

public class ScopeValue {
}
