/*
 * Layout parameters of a view inside a constraint layout: the margins and size of any margin layout,
 * plus the constraints a LayoutConstraintSet writes. validate works out what follows from them.
 */
package unnamed;

import android.view.ViewGroup;

public class ConstraintLayoutParams extends ViewGroup.MarginLayoutParams {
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
	public int goneStartMargin;
	public int goneEndMargin;
	public int goneTopMargin;
	public int goneBottomMargin;
	public float horizontalBias;
	public float verticalBias;
	public int circleConstraint;
	public int circleRadius;
	public float circleAngle;
	public String dimensionRatio;
	public int editorAbsoluteX;
	public int editorAbsoluteY;
	public float verticalWeight;
	public float horizontalWeight;
	public int verticalChainStyle;
	public int horizontalChainStyle;
	public boolean constrainedWidth;
	public boolean constrainedHeight;
	public int matchConstraintDefaultWidth;
	public int matchConstraintDefaultHeight;
	public int matchConstraintMaxWidth;
	public int matchConstraintMaxHeight;
	public int matchConstraintMinWidth;
	public int matchConstraintMinHeight;
	public float matchConstraintPercentWidth;
	public float matchConstraintPercentHeight;
	public int orientation;
	public float guidePercent = -1f;
	public int guideBegin = -1;
	public int guideEnd = -1;
	public String constraintTag;
	public int wrapBehaviorInParent;
	public boolean isGuideline;
	public boolean horizontalDimensionFixed = true;
	public boolean verticalDimensionFixed = true;

	public ConstraintLayoutParams(int width, int height) {
		super(width, height);
	}

	/* A guide value makes the view a guideline; a size of 0 means "match constraints", so not fixed. */
	public void validate() {
		isGuideline = guidePercent != -1f || guideBegin != -1 || guideEnd != -1;
		horizontalDimensionFixed = width != 0;
		verticalDimensionFixed = height != 0;
	}
}
