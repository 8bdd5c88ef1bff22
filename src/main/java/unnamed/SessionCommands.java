/*
 * An immutable set of session commands that can be rebuilt from a Bundle. Equality and hashing
 * depend only on the frozen set, so instances holding equal commands compare equal.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SessionCommands {
  public static final SessionCommands EMPTY;
  public static final String commandsKey;
  public final FrozenSet commands;

  static {
    HashSet set = new HashSet<>();
    EMPTY = new SessionCommands(set);
    String info = MediaUtil.info;
    // Base-36 rendering of 0, which gives the key "0".
    commandsKey = Integer.toString(0, 36);
  }

  public SessionCommands(HashSet set) {
    this.commands = FrozenSet.copyOf(set);
  }

  public static SessionCommands fromBundle(Bundle bundle) {
    ArrayList extra = bundle.getParcelableArrayList(commandsKey);
    // A missing list is tolerated: the shared EMPTY instance is returned after a warning.
    if (extra == null) {
      MediaLog.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
      return EMPTY;
    } else {
      HashSet set = new HashSet<>();
      int i = 0;

      while (i < extra.size()) {
        // Each element must be a Bundle; equal commands collapse in the HashSet.
        set.add(Command.fromBundle((Bundle) extra.get(i)));
        ++i;
      }

      return new SessionCommands(set);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof SessionCommands)) {
      return false;
    } else {
      SessionCommands other = (SessionCommands) obj;
      return this.commands.equals(other.commands);
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.commands);
  }
}
