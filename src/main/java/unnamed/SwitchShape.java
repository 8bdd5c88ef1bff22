/*
 * A shape the switch host draws with; only passed through.
 */
package unnamed;

public class SwitchShape {
}
