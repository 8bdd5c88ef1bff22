/*
 * Told of the error that ended deleting offline data.
 */
package unnamed;

public interface OnDeleteCallback {
    void onError(String error);
}
