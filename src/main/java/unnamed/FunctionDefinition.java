/*
 * A function definition a builder hands back once its argument converters are registered: its name
 * and its kind (0 for a plain function).
 */
package unnamed;

public final class FunctionDefinition {
	public final String name;
	public final int kind;

	public FunctionDefinition(String name, int kind) {
		this.name = name;
		this.kind = kind;
	}
}
