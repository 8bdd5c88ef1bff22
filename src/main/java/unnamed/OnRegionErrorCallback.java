/*
 * Told of the error that ended deleting an offline region.
 */
package unnamed;

public interface OnRegionErrorCallback {
    void onError(String error);
}
