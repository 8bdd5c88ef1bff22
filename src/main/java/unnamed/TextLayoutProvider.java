/*
 * Text layout defaults: the selection adjustment a tap uses (character by character).
 */
package unnamed;

public final class TextLayoutProvider {
	public static final ErrorReporter reporter = new ErrorReporter();

	private TextLayoutProvider() {
	}
}
