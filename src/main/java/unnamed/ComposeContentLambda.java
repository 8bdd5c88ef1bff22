/*
 * Holds every argument of one ScreenContent.content call so that the call can be run again later
 * with the same values. invoke receives only a composer and an int, and rebuilds the rest of the
 * call from the stored fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
	/**
	 * insets is typed Colors and colors is typed ShapesSet; each field takes the constructor
	 * parameter of the same name and goes back to content() in that position.
	 */
	public final Colors insets;
	public final ShapesSet colors;
	public final ShapeSet shapes;
	public final MeasurePolicy measurePolicy;
	public final Typography typography;
	public final Function2 contentBlock;
	public final MotionSpec motion;
	public final Elevation elevation;
	public final TonalSpec tonalSpec;
	public final FocusState focusState;
	public final ComposeState stateHolder;
	public final LayoutScope layoutScope;
	public final TextStyle textStyle;
	public final Function2 footerBlock;
	public final ViewConfig viewConfig;
	public final boolean enabled;
	/**
	 * The changed bits from the original call, kept so that each rerun starts from them.
	 */
	public final int changedFlags;
	public final boolean showDivider;
	
	public ComposeContentLambda(ComposeState stateHolder, LayoutScope layoutScope, boolean enabled, ViewConfig viewConfig, TextStyle textStyle, MeasurePolicy measurePolicy, Function2 contentBlock, Function2 footerBlock, boolean showDivider, Colors insets, ShapesSet colors, ShapeSet shapes, Typography typography, MotionSpec motion, Elevation elevation2, TonalSpec tonalSpec, FocusState focusState, int i) {
        this.stateHolder = stateHolder;
        this.layoutScope = layoutScope;
        this.enabled = enabled;
        this.viewConfig = viewConfig;
        this.textStyle = textStyle;
        this.measurePolicy = measurePolicy;
        this.contentBlock = contentBlock;
        this.footerBlock = footerBlock;
        this.showDivider = showDivider;
        this.insets = insets;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.motion = motion;
        this.elevation = elevation2;
        this.tonalSpec = tonalSpec;
        this.focusState = focusState;
        this.changedFlags = i;
    }
    
    @Override
	public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before Changed.updateChangedFlags, and the
        // composer from the first argument takes the composer's place in the call.
        ScreenContent.content(stateHolder, layoutScope, enabled, viewConfig, textStyle, measurePolicy, contentBlock, footerBlock, showDivider, insets, colors, shapes, typography, motion, elevation, tonalSpec, focusState, composer, Changed.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
