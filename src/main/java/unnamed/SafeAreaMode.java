/*
 * Whether the safe area insets are applied as padding or as margin.
 */
package unnamed;

public enum SafeAreaMode {
    PADDING,
    MARGIN
}
