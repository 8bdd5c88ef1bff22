/*
 * Holds a media session's controller.
 */
package unnamed;

public final class SessionHolder {
    public final ConnectionController controller;

    public SessionHolder(ConnectionController controller) {
        this.controller = controller;
    }
}
