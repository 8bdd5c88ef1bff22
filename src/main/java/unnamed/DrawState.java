/*
 * The state a draw context carries between draws (the current graphics layer).
 */
package unnamed;

public class DrawState {
}
