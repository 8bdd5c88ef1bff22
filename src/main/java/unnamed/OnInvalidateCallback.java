/*
 * Told of the error that ended invalidating offline data.
 */
package unnamed;

public interface OnInvalidateCallback {
    void onError(String error);
}
