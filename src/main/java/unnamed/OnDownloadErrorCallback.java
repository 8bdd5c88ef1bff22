/*
 * Told of the error that ended invalidating an offline region.
 */
package unnamed;

public interface OnDownloadErrorCallback {
    void onError(String error);
}
