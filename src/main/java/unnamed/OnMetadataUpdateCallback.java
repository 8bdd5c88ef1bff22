/*
 * Told of the metadata an offline region now holds.
 */
package unnamed;

public interface OnMetadataUpdateCallback {
    void onUpdate(byte[] metadata);
}
