/*
 * Told of the error that ended a file-source operation.
 */
package unnamed;

public interface OnErrorCallback {
    void onError(String error);
}
