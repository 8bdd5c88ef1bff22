/*
 * A request that carries one action-callback message.
 */
package unnamed;

public final class Request {
    public Message message;

    public static void setMessage(Request request, Message message) {
        request.message = message;
    }

    Request copy() {
        Request copy = new Request();
        copy.message = message;
        return copy;
    }
}
