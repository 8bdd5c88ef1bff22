/*
 * Holds the latest text layout.
 */
package unnamed;

public class LayoutResultHolder {
    public TextLayoutResult layoutResult;
}
