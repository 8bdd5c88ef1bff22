/*
 * Holds one view's constraint state in four spec objects, plus flags and a custom-value map. The
 * constructor seeds the specs with defaults, clone copies most of them into a fresh set, and
 * applyTo writes the layout part into ConstraintLayoutParams. Two field names are crossed:
 * motionState holds the PropertySpec with visibility and alpha, while anchorState holds the
 * MotionSpec. Defaults follow a pattern: -1 for anchor ids and size limits, Integer.MIN_VALUE for
 * gone margins, and Float.NaN for pivots and several motion values, all distinct from an ordinary
 * 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class LayoutConstraintSet {
    public final LayoutSpec layoutState = new LayoutSpec();
    /**
     * Named motionState, but holds the PropertySpec: visibility, alpha, progress and
     * visibilityMode.
     */
    public final PropertySpec motionState = new PropertySpec();
    /**
     * Named anchorState, but holds the MotionSpec with relative animation, arc, rotate and stagger
     * values.
     */
    public final MotionSpec anchorState = new MotionSpec();
    public final TransformSpec transformState = new TransformSpec();
    /**
     * Copied by clone but never written by applyTo.
     */
    public int flags = 0;
    /**
     * Neither clone nor applyTo touches this map, so a clone starts with its own empty map.
     */
    public HashMap customValues = new HashMap();

    /**
     * Writes only layoutState into params; property, motion and transform values, flags and
     * customValues are not written here. isGuideline, the left, right and baseline gone margins,
     * baselineMargin, the barrier and helper fields and referenceIds are not copied to params
     * either.
     */
    public final void applyTo(ConstraintLayoutParams params) {
        LayoutSpec layout = this.layoutState;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        params.matchConstraintDefaultWidth = layout.widthDefault;
        params.matchConstraintDefaultHeight = layout.heightDefault;
        params.matchConstraintMaxWidth = layout.widthMax;
        params.matchConstraintMaxHeight = layout.heightMax;
        params.matchConstraintMinWidth = layout.widthMin;
        params.matchConstraintMinHeight = layout.heightMin;
        params.matchConstraintPercentWidth = layout.widthPercent;
        params.matchConstraintPercentHeight = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        params.width = layout.width;
        params.height = layout.height;
        // A null tag keeps whatever tag params already has. Every other field is overwritten, even
        // when it holds its default.
        String tag = layout.constraintTag;
        if (tag != null) {
            params.constraintTag = tag;
        }
        params.wrapBehaviorInParent = layout.wrapBehavior;
        // Start and end margins go through setters rather than direct field writes, and only after
        // the left and right margins are set.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(layout.endMargin);
        // validate is called only after every field is set, so it sees the final values rather
        // than a partial state.
        params.validate();
    }

    // Copies the layout, motion, property and transform values into a new set.
    @Override
    public final Object clone() {
        // The new set's constructor defaults are overwritten field by field; any field not listed
        // below keeps its constructor value.
        LayoutConstraintSet copy = new LayoutConstraintSet();
        LayoutSpec layout = copy.layoutState;
        layout.getClass();
        LayoutSpec sourceLayout = this.layoutState;
        layout.isGuideline = sourceLayout.isGuideline;
        layout.width = sourceLayout.width;
        layout.height = sourceLayout.height;
        layout.guideBegin = sourceLayout.guideBegin;
        layout.guideEnd = sourceLayout.guideEnd;
        layout.guidePercent = sourceLayout.guidePercent;
        layout.leftToLeft = sourceLayout.leftToLeft;
        layout.leftToRight = sourceLayout.leftToRight;
        layout.rightToLeft = sourceLayout.rightToLeft;
        layout.rightToRight = sourceLayout.rightToRight;
        layout.topToTop = sourceLayout.topToTop;
        layout.topToBottom = sourceLayout.topToBottom;
        layout.bottomToTop = sourceLayout.bottomToTop;
        layout.bottomToBottom = sourceLayout.bottomToBottom;
        layout.baselineToBaseline = sourceLayout.baselineToBaseline;
        layout.baselineToTop = sourceLayout.baselineToTop;
        layout.baselineToBottom = sourceLayout.baselineToBottom;
        layout.startToEnd = sourceLayout.startToEnd;
        layout.startToStart = sourceLayout.startToStart;
        layout.endToStart = sourceLayout.endToStart;
        layout.endToEnd = sourceLayout.endToEnd;
        layout.horizontalBias = sourceLayout.horizontalBias;
        layout.verticalBias = sourceLayout.verticalBias;
        layout.dimensionRatio = sourceLayout.dimensionRatio;
        layout.circleConstraint = sourceLayout.circleConstraint;
        layout.circleRadius = sourceLayout.circleRadius;
        layout.circleAngle = sourceLayout.circleAngle;
        layout.editorAbsoluteX = sourceLayout.editorAbsoluteX;
        layout.editorAbsoluteY = sourceLayout.editorAbsoluteY;
        layout.orientation = sourceLayout.orientation;
        layout.leftMargin = sourceLayout.leftMargin;
        layout.rightMargin = sourceLayout.rightMargin;
        layout.topMargin = sourceLayout.topMargin;
        layout.bottomMargin = sourceLayout.bottomMargin;
        layout.endMargin = sourceLayout.endMargin;
        layout.startMargin = sourceLayout.startMargin;
        layout.baselineMargin = sourceLayout.baselineMargin;
        layout.goneLeftMargin = sourceLayout.goneLeftMargin;
        layout.goneTopMargin = sourceLayout.goneTopMargin;
        layout.goneRightMargin = sourceLayout.goneRightMargin;
        layout.goneBottomMargin = sourceLayout.goneBottomMargin;
        layout.goneEndMargin = sourceLayout.goneEndMargin;
        layout.goneStartMargin = sourceLayout.goneStartMargin;
        layout.goneBaselineMargin = sourceLayout.goneBaselineMargin;
        layout.verticalWeight = sourceLayout.verticalWeight;
        layout.horizontalWeight = sourceLayout.horizontalWeight;
        layout.horizontalChainStyle = sourceLayout.horizontalChainStyle;
        layout.verticalChainStyle = sourceLayout.verticalChainStyle;
        layout.widthDefault = sourceLayout.widthDefault;
        layout.heightDefault = sourceLayout.heightDefault;
        layout.widthMax = sourceLayout.widthMax;
        layout.heightMax = sourceLayout.heightMax;
        layout.widthMin = sourceLayout.widthMin;
        layout.heightMin = sourceLayout.heightMin;
        layout.widthPercent = sourceLayout.widthPercent;
        layout.heightPercent = sourceLayout.heightPercent;
        layout.barrierDirection = sourceLayout.barrierDirection;
        layout.barrierMargin = sourceLayout.barrierMargin;
        layout.helperType = sourceLayout.helperType;
        // dimensionRatio, constraintTag and referenceIdString are shared string references;
        // strings are immutable, so sharing them cannot link the two sets.
        layout.constraintTag = sourceLayout.constraintTag;
        // referenceIds is the only array, and it gets a new copy: a source holding [3, 7] yields a
        // separate [3, 7], so editing the clone's ids never changes the source. A null array stays
        // null.
        int[] referenceIds = sourceLayout.referenceIds;
        if (referenceIds != null) {
            layout.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            layout.referenceIds = null;
        }
        layout.referenceIdString = sourceLayout.referenceIdString;
        layout.constrainedWidth = sourceLayout.constrainedWidth;
        layout.constrainedHeight = sourceLayout.constrainedHeight;
        layout.barrierAllowsGoneWidgets = sourceLayout.barrierAllowsGoneWidgets;
        layout.wrapBehavior = sourceLayout.wrapBehavior;
        // Only four MotionSpec fields are copied. animateCircleAngleTo and the quantize fields
        // keep the new set's constructor defaults, whatever the source holds.
        MotionSpec motion = copy.anchorState;
        motion.getClass();
        MotionSpec sourceMotion = this.anchorState;
        sourceMotion.getClass();
        motion.animateRelativeTo = sourceMotion.animateRelativeTo;
        motion.pathMotionArc = sourceMotion.pathMotionArc;
        motion.pathRotate = sourceMotion.pathRotate;
        motion.motionStagger = sourceMotion.motionStagger;
        PropertySpec properties = copy.motionState;
        PropertySpec sourceProperties = this.motionState;
        properties.visibility = sourceProperties.visibility;
        properties.alpha = sourceProperties.alpha;
        properties.progress = sourceProperties.progress;
        properties.visibilityMode = sourceProperties.visibilityMode;
        // All thirteen transform fields are copied, including the elevation flag and value.
        TransformSpec transform = copy.transformState;
        transform.getClass();
        TransformSpec sourceTransform = this.transformState;
        sourceTransform.getClass();
        transform.rotation = sourceTransform.rotation;
        transform.rotationX = sourceTransform.rotationX;
        transform.rotationY = sourceTransform.rotationY;
        transform.scaleX = sourceTransform.scaleX;
        transform.scaleY = sourceTransform.scaleY;
        transform.transformPivotX = sourceTransform.transformPivotX;
        transform.transformPivotY = sourceTransform.transformPivotY;
        transform.transformPivotTarget = sourceTransform.transformPivotTarget;
        transform.translationX = sourceTransform.translationX;
        transform.translationY = sourceTransform.translationY;
        transform.translationZ = sourceTransform.translationZ;
        transform.applyElevation = sourceTransform.applyElevation;
        transform.elevation = sourceTransform.elevation;
        // customValues is not copied, so the clone keeps the empty map from its constructor.
        copy.flags = this.flags;
        return copy;
    }

    /**
     * Seeds every spec with its default; clone depends on these values for the fields it does not
     * copy.
     */
    public LayoutConstraintSet() {
        PropertySpec properties = this.motionState;
        properties.visibility = 0;
        properties.visibilityMode = 0;
        properties.alpha = 1.0f;
        // NaN never equals itself, so code that checks this field, the stagger, rotate and
        // quantize phase values or the pivots must use Float.isNaN rather than ==.
        properties.progress = Float.NaN;
        MotionSpec motion = this.anchorState;
        motion.animateRelativeTo = -1;
        motion.animateCircleAngleTo = 0;
        motion.pathMotionArc = -1;
        motion.motionStagger = Float.NaN;
        motion.pathRotate = Float.NaN;
        motion.quantizeMotionPhase = Float.NaN;
        motion.quantizeMotionSteps = -1;
        motion.quantizeInterpolatorString = null;
        motion.quantizeInterpolatorId = -1;
        LayoutSpec layout = this.layoutState;
        layout.isGuideline = false;
        layout.guideBegin = -1;
        layout.guideEnd = -1;
        layout.guidePercent = -1.0f;
        // Every anchor id, the circle constraint and the editor positions start at -1.
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.baselineToTop = -1;
        layout.baselineToBottom = -1;
        layout.startToEnd = -1;
        layout.startToStart = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        // Both biases start at 0.5, halfway between the two anchors.
        layout.horizontalBias = 0.5f;
        layout.verticalBias = 0.5f;
        layout.dimensionRatio = null;
        layout.circleConstraint = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0.0f;
        layout.editorAbsoluteX = -1;
        layout.editorAbsoluteY = -1;
        layout.orientation = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.endMargin = 0;
        layout.startMargin = 0;
        layout.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE, while ordinary margins start at 0; applyTo
        // copies the gone start, end, top and bottom margins to params with this value unchanged.
        layout.goneLeftMargin = Integer.MIN_VALUE;
        layout.goneTopMargin = Integer.MIN_VALUE;
        layout.goneRightMargin = Integer.MIN_VALUE;
        layout.goneBottomMargin = Integer.MIN_VALUE;
        layout.goneEndMargin = Integer.MIN_VALUE;
        layout.goneStartMargin = Integer.MIN_VALUE;
        layout.goneBaselineMargin = Integer.MIN_VALUE;
        layout.verticalWeight = -1.0f;
        layout.horizontalWeight = -1.0f;
        layout.horizontalChainStyle = 0;
        layout.verticalChainStyle = 0;
        layout.widthDefault = 0;
        layout.heightDefault = 0;
        layout.widthMax = -1;
        layout.heightMax = -1;
        layout.widthMin = -1;
        layout.heightMin = -1;
        // Percent sizes default to 1.0, while max and min sizes start at -1.
        layout.widthPercent = 1.0f;
        layout.heightPercent = 1.0f;
        layout.barrierDirection = -1;
        layout.barrierMargin = 0;
        layout.helperType = -1;
        layout.constrainedWidth = false;
        layout.constrainedHeight = false;
        // The only boolean here that defaults to true.
        layout.barrierAllowsGoneWidgets = true;
        layout.wrapBehavior = 0;
        TransformSpec transform = this.transformState;
        transform.rotation = 0.0f;
        transform.rotationX = 0.0f;
        transform.rotationY = 0.0f;
        // Scales start at 1.0 and everything else in the transform starts at 0 or false, apart
        // from the NaN pivots and the -1 pivot target.
        transform.scaleX = 1.0f;
        transform.scaleY = 1.0f;
        transform.transformPivotX = Float.NaN;
        transform.transformPivotY = Float.NaN;
        transform.transformPivotTarget = -1;
        transform.translationX = 0.0f;
        transform.translationY = 0.0f;
        transform.translationZ = 0.0f;
        transform.applyElevation = false;
        transform.elevation = 0.0f;
    }
}
