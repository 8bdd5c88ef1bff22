/*
 * How an animation runs: its duration in milliseconds.
 */
package unnamed;

public class AnimationSpec {
    public final int durationMillis;

    public AnimationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
