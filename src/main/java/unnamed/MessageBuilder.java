/*
 * Builds a Message or Request: ensureMutable copies the value once it was built, so a built
 * value never changes; build hands it out.
 */
package unnamed;

public class MessageBuilder {
    public Object message;
    private boolean built;

    public MessageBuilder(Object message) {
        this.message = message;
    }

    public void ensureMutable() {
        if (built) {
            message = message instanceof Request ? ((Request) message).copy() : ((Message) message).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return message;
    }
}
