/*
 * What the SOS widget shows: not set up, ready, armed for a second tap, and the last send's
 * outcome.
 */
package unnamed;

public enum SosWidgetState {
    SETUP,
    IDLE,
    ARMED,
    SENT,
    FAILED
}
