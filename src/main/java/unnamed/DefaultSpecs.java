/*
 * The default animation spec.
 */
package unnamed;

public final class DefaultSpecs {
    public static final AnimationSpec defaultSpec = new AnimationSpec(300);

    private DefaultSpecs() {
    }
}
