/*
 * Immutable value describing a camera choice: the camera's details, whether it is physical, and
 * for a physical camera its logical parent and id. Equality and hashing cover all four fields.
 */
package unnamed;

public final class CameraSelectionNode {

    public final CameraDetails cameraInfo;
    public final boolean isPhysical;

    public final CameraDetails logicalParent;
    public final String physicalCameraId;

    public CameraSelectionNode(CameraDetails cameraInfo, boolean isPhysical, CameraDetails logicalParent, String physicalCameraId) {
        this.cameraInfo = cameraInfo;
        this.isPhysical = isPhysical;
        this.logicalParent = logicalParent;
        this.physicalCameraId = physicalCameraId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // cameraInfo is compared with equals and must be non-null. logicalParent and
        // physicalCameraId may be null and are compared with a null-aware helper.
        if ((obj instanceof CameraSelectionNode) && this.cameraInfo.equals(((CameraSelectionNode) obj).cameraInfo)) {
            CameraSelectionNode cameraSelectionNode = (CameraSelectionNode) obj;
            if (this.isPhysical == cameraSelectionNode.isPhysical && UnreachableSignal.areEqual(this.logicalParent, cameraSelectionNode.logicalParent) && UnreachableSignal.areEqual(this.physicalCameraId, cameraSelectionNode.physicalCameraId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // This is the standard 31-multiplier combination. The null parent and the null id each
        // contribute 0, so two nodes that differ only in which of those two is null can hash
        // alike.
        int hash = HashUtil.mix(this.cameraInfo.hashCode() * 31, 31, this.isPhysical);
        CameraDetails parent = this.logicalParent;
        int combined = (hash + (parent == null ? 0 : parent.hashCode())) * 31;
        String cameraId = this.physicalCameraId;
        return combined + (cameraId != null ? cameraId.hashCode() : 0);
    }

    public final String toString() {
        return "CameraSelectionNode(cameraInfo=" + this.cameraInfo + ", isPhysical=" + this.isPhysical + ", logicalParent=" + this.logicalParent + ", physicalCameraId=" + this.physicalCameraId + ")";
    }
}
