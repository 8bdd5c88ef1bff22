/*
 * The open context-menu session: close ends it.
 */
package unnamed;

public class ContextMenuSession {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
