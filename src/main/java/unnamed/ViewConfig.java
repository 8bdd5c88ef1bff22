/*
 * View configuration for a screen's content; only passed through.
 */
package unnamed;

public class ViewConfig {
}
