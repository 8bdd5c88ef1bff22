/*
 * The owner of a focus tree: its root node.
 */
package unnamed;

public class FocusRoot {
    public final FocusNode root;

    public FocusRoot(FocusNode root) {
        this.root = root;
    }
}
