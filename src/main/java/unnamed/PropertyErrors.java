/*
 * Errors of property accessors: an index the class does not have.
 */
package unnamed;

public final class PropertyErrors {
	private PropertyErrors() {
	}

	public static void unknownIndex(String index) {
		Checks.fail("Unknown property index: " + index);
	}
}
