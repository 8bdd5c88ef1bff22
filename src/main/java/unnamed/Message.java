/*
 * The widget action-callback message: the action name, a size, and the marshalled parameter
 * bundle. Built through newBuilder and the static setters.
 */
package unnamed;

public final class Message {
    public String name = "";
    public int size;
    public ByteString parameters;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new Message());
    }

    public static void setName(Message message, String name) {
        message.name = name;
    }

    public static void setSize(Message message, int size) {
        message.size = size;
    }

    public static void setParameters(Message message, ByteString parameters) {
        message.parameters = parameters;
    }

    Message copy() {
        Message copy = new Message();
        copy.name = name;
        copy.size = size;
        copy.parameters = parameters;
        return copy;
    }
}
