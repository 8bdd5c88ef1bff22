/*
 * A frame session a FrameScheduler may create for one frame size.
 */
package unnamed;

public interface Session {
}
