/*
 * One session command: a predefined command code, or a custom action (code 0) with its extras.
 * Commands are equal when code and custom action match.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Wraps a command so it can be rebuilt from a Bundle: fromBundle reads the code, action and extras
 * under short keys and fills in defaults for entries that are absent, while equality and hashing
 * use only the code and the action, never the extras.
 */
public final class Command {
    /**
     * The keys are the base-36 strings of 0, 1 and 2, that is "0", "1" and "2".
     */
    private static final String CODE_KEY = Integer.toString(0, 36);
    private static final String ACTION_KEY = Integer.toString(1, 36);
    private static final String EXTRAS_KEY = Integer.toString(2, 36);

    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public Command(int commandCode, String customAction, Bundle customExtras) {
        this.commandCode = commandCode;
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    public static Command fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(EXTRAS_KEY);
        // An absent code reads as 0 and an absent action as "", so an empty bundle gives code 0
        // with action ""; missing extras become Bundle.EMPTY rather than null.
        return new Command(bundle.getInt(CODE_KEY, 0), bundle.getString(ACTION_KEY, ""), extras == null ? Bundle.EMPTY : extras);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Command && commandCode == ((Command) obj).commandCode && customAction.equals(((Command) obj).customAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so commands that differ only in extras hash
        // alike.
        return Objects.hash(customAction, commandCode);
    }
}
