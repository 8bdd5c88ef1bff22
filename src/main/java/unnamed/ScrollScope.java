/*
 * One frame of a running animation: its value state and velocity; cancelAnimation stops it.
 */
package unnamed;

public class ScrollScope {
    public final State valueState = new State();
    public float velocity;
    public boolean running = true;

    public Object getVelocity() {
        return velocity;
    }

    public void cancelAnimation() {
        running = false;
    }
}
