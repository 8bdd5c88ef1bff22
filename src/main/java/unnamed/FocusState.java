/*
 * A focus state passed through; read as padding values (start and end, in dp).
 */
package unnamed;

public class FocusState {
    /* Padding values in dp, as start and end of the layout direction. */
    public float start;
    public float end;

    public float startPadding(LayoutDirection direction) {
        return start;
    }

    public float endPadding(LayoutDirection direction) {
        return end;
    }
}
