/*
 * Told of the error that ended a file-source status operation.
 */
package unnamed;

public interface OnErrorStatusCallback {
    void onError(String error);
}
