/*
 * One detected face as JS sees it. Positions are mapped into the scan's output coordinates: scaled
 * by the config's factors and, in auto mode with the front camera, mirrored like the preview.
 * Landmarks, contours, eye and smile probabilities and the tracking id are given only when the
 * scan asked for them; message warns when the face is cut by the frame's edge.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

import com.jalderix.nitro.visioncamerafacedetection.Bounds;
import com.jalderix.nitro.visioncamerafacedetection.CameraPosition;
import com.jalderix.nitro.visioncamerafacedetection.Contours;
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceSpec;
import com.jalderix.nitro.visioncamerafacedetection.Landmarks;
import com.jalderix.nitro.visioncamerafacedetection.Point;

import java.util.List;

/**
 * Adapts a FaceBox to HybridFaceSpec. Horizontal positions go through x (mirror, then scale) and
 * vertical ones through scaleY. point, contour and classified return null unless the matching
 * config flag is set. Each getter builds new objects from the stored face and config on every
 * call.
 */
public final class HybridFace extends HybridFaceSpec {
    private final FaceBox face;
    private final FaceScannerConfig config;
    private final String base64;
    private final String[] data;
    private final boolean mirrored;

    public HybridFace(FaceBox face, FaceScannerConfig config, String base64, String[] data) {
        this.face = face;
        this.config = config;
        this.base64 = base64;
        this.data = data;
        // This is fixed at construction; autoMode is a Boolean, so a null value counts as false
        // instead of failing on unboxing.
        this.mirrored = Boolean.TRUE.equals(config.autoMode) && config.cameraFacing == CameraPosition.FRONT;
    }

    private double x(float x) {
        // Mirrors within config.width before scaling. For example, with width 480, x 100 and
        // scaleX 2, the result is (480-100)*2 = 760 when mirrored and 200 otherwise.
        return (mirrored ? config.width - x : x) * config.scaleX;
    }

    private Point point(String name) {
        // Gives null when landmarks are off or the face lacks that landmark; y is only scaled,
        // never mirrored.
        PointF p = config.landmarks ? face.landmarks.get(name) : null;
        return p == null ? null : new Point(x(p.x), p.y * config.scaleY);
    }

    private Point[] contour(String name) {
        // An absent contour, or contours turned off, gives null for that whole array rather than
        // an empty one.
        List<PointF> points = config.contours ? face.contours.get(name) : null;
        if (points == null) {
            return null;
        }
        Point[] out = new Point[points.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new Point(x(points.get(i).x), points.get(i).y * config.scaleY);
        }
        return out;
    }

    private Double classified(Float probability) {
        return config.classifications && probability != null ? Double.valueOf(probability) : null;
    }

    @Override
    public String getBase64() {
        return base64;
    }

    @Override
    public Bounds getBounds() {
        Rect r = face.bounds;
        // When mirrored, the right edge becomes the new left, so the box keeps a positive width.
        // For example, width 480, left 100, right 200 and scale 1 give x 280 and width 100.
        return new Bounds(x(mirrored ? r.right : r.left), r.top * config.scaleY, r.width() * config.scaleX, r.height() * config.scaleY);
    }

    @Override
    public Contours getContours() {
        return new Contours(contour("FACE"), contour("LEFT_EYE"), contour("RIGHT_EYE"), contour("UPPER_LIP_TOP"), contour("LOWER_LIP_BOTTOM"));
    }

    @Override
    public String[] getData() {
        return data;
    }

    @Override
    public Landmarks getLandmarks() {
        return new Landmarks(point("LEFT_CHEEK"), point("LEFT_EAR"), point("LEFT_EYE"), point("MOUTH_BOTTOM"), point("MOUTH_LEFT"), point("MOUTH_RIGHT"), point("NOSE_BASE"), point("RIGHT_CHEEK"), point("RIGHT_EAR"), point("RIGHT_EYE"));
    }

    @Override
    public Double getLeftEyeOpenProbability() {
        return classified(face.leftEyeOpenProbability);
    }

    @Override
    public String getMessage() {
        Rect r = face.bounds;
        // Edges are tested in unscaled frame pixels against config.width and height. Touching an
        // edge counts as cut, and an uncut face gives an empty string, not null.
        boolean cut = r.left <= 0 || r.top <= 0 || r.right >= config.width || r.bottom >= config.height;
        return cut ? "Face is partly outside the frame" : "";
    }

    @Override
    public double getPitchAngle() {
        return face.headEulerAngleX;
    }

    @Override
    public Double getRightEyeOpenProbability() {
        return classified(face.rightEyeOpenProbability);
    }

    @Override
    public double getRollAngle() {
        return face.headEulerAngleZ;
    }

    @Override
    public Double getSmilingProbability() {
        return classified(face.smilingProbability);
    }

    @Override
    public Double getTrackingId() {
        // Gives null unless tracking is on and the face has an id.
        return config.tracking && face.trackingId != null ? Double.valueOf(face.trackingId) : null;
    }

    @Override
    public double getYawAngle() {
        return face.headEulerAngleY;
    }
}
