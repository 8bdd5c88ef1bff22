/*
 * The selection a text field shows when it is not focused.
 */
package unnamed;

public class UnfocusedSelection {
    public long selection;
}
