/*
 * A frame that could not be scanned for faces.
 */
package unnamed;

public final class FaceScanException extends Exception {
    public FaceScanException(String message) {
        super(message);
    }
}
