/*
 * A widget's render description: its props and its layout.
 */
package unnamed;

import java.util.Map;

public class WidgetRenderer {
    public final Map props;
    public final Object layout;

    public WidgetRenderer(Map props, Object layout) {
        this.props = props;
        this.layout = layout;
    }

    /* A copy with the given props; bit 2 of defaults keeps this renderer's layout instead of the given one. */
    public static WidgetRenderer copy(WidgetRenderer renderer, Map props, Object layout, int defaults) {
        return new WidgetRenderer(props, (defaults & 2) != 0 ? renderer.layout : layout);
    }
}
