/*
 * The builder of the Request that a widget action-callback message is stored into.
 */
package unnamed;

public final class BuilderHolder extends MessageBuilder {
    public BuilderHolder() {
        super(new Request());
    }
}
