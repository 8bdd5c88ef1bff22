/*
 * The face-embedding models a scanner can use, and the shape of each.
 */
package unnamed;

import com.jalderix.nitro.visioncamerafacedetection.TensorModelEnum;

public final class TensorModels {
    public static final TensorModelEnum DEFAULT = TensorModelEnum.MOBILE_FACE_NET;

    private TensorModels() {
    }

    /**
     * Maps each model to its input side and output count, e.g. FACENET_512 gives a 160x160 input
     * and 512 values. Any other constant goes to WhenBranches.noMatch, and null is returned if
     * that call returns.
     */
    public static TensorSpec specOf(TensorModelEnum model) {
        switch (model) {
            case MOBILE_FACE_NET:
                return new TensorSpec(112, 192);
            case FACENET_512:
                return new TensorSpec(160, 512);
            default:
                WhenBranches.noMatch();
                return null;
        }
    }
}
