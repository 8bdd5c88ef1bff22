/*
 * Lifecycle-bound object that hands out an Output through provideOutput.
 */
package unnamed;

public interface HandleProvider extends Lifecycle {
	public abstract Output provideOutput();
}
