/*
 * Holds shared defaults: a singleton, a Flow from VectorFactory.create and one Sink.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final Flow spec = VectorFactory.create(0.0f, 0.0f, null, 7);
    public static final Sink sink = new Sink();
}
