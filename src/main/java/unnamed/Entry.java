/*
 * A registered state entry: the state it saves when its registration is disposed.
 */
package unnamed;

public class Entry {
    public Object savedState;
}
