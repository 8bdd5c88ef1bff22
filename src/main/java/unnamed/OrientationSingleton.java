/*
 * The one orientation holder that every face scanner shares.
 */
package unnamed;

public final class OrientationSingleton {
    public static OrientationListenerHolder holder;

    private OrientationSingleton() {
    }
}
