/*
 * The state of a text field for drawing: its layout, the selection and composition ranges, the
 * paint of highlights and the selection colour.
 */
package unnamed;

public class TextState {
    private final LayoutResultHolder layoutHolder;
    public final State selectionState = new State();
    public final State compositionState = new State();
    public final TrackSinkRegistry highlightPaint = new TrackSinkRegistry();
    public long selectionColor;

    public TextState(LayoutResultHolder layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    public LayoutResultHolder getLayoutHolder() {
        return layoutHolder;
    }
}
