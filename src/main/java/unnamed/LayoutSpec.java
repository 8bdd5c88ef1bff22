/*
 * A view's layout constraints in a constraint set: anchors (ids of the views it is tied to, -1 for none),
 * guideline values, biases, margins, chain weights and styles, size limits, barrier and helper data.
 */
package unnamed;

/**
 * A plain mutable holder for one view's constraint-layout parameters, with no logic of its own.
 * Fields start at Java defaults (0, 0f, false, null), so the anchor fields hold 0, not the -1 that
 * means none, until a writer sets them.
 */
public final class LayoutSpec {
	public boolean isGuideline;
	public int width;
	public int height;
	public int guideBegin;
	public int guideEnd;
	public float guidePercent;
	public int leftToLeft;
	public int leftToRight;
	public int rightToLeft;
	public int rightToRight;
	public int topToTop;
	public int topToBottom;
	public int bottomToTop;
	public int bottomToBottom;
	public int baselineToBaseline;
	public int baselineToTop;
	public int baselineToBottom;
	public int startToEnd;
	public int startToStart;
	public int endToStart;
	public int endToEnd;
	public float horizontalBias;
	public float verticalBias;
	/**
	 * Held as the raw string; nothing here parses or checks it, and null is left as is.
	 */
	public String dimensionRatio;
	public int circleConstraint;
	public int circleRadius;
	public float circleAngle;
	public int editorAbsoluteX;
	public int editorAbsoluteY;
	public int orientation;
	public int leftMargin;
	public int rightMargin;
	public int topMargin;
	public int bottomMargin;
	public int endMargin;
	public int startMargin;
	public int baselineMargin;
	/**
	 * The gone margins are stored beside the plain margins as separate values, and nothing here
	 * chooses between the two.
	 */
	public int goneLeftMargin;
	public int goneTopMargin;
	public int goneRightMargin;
	public int goneBottomMargin;
	public int goneEndMargin;
	public int goneStartMargin;
	public int goneBaselineMargin;
	public float verticalWeight;
	public float horizontalWeight;
	public int horizontalChainStyle;
	public int verticalChainStyle;
	public int widthDefault;
	public int heightDefault;
	public int widthMax;
	public int heightMax;
	public int widthMin;
	public int heightMin;
	public float widthPercent;
	public float heightPercent;
	public int barrierDirection;
	public int barrierMargin;
	public int helperType;
	public String constraintTag;
	/**
	 * referenceIds and referenceIdString are independent fields, and this class keeps neither in
	 * step with the other.
	 */
	public int[] referenceIds;
	public String referenceIdString;
	public boolean constrainedWidth;
	public boolean constrainedHeight;
	public boolean barrierAllowsGoneWidgets;
	public int wrapBehavior;
}
