/*
 * The jobs running now by name, and the listeners told when one has run; lock guards both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class JobScheduler {
    public static final String TAG = AppLogger.makeTag("JobScheduler");

    public final Object lock = new Object();
    public final ArrayList<JobListener> listeners = new ArrayList<>();
    public final HashMap<String, JobEntry> entries = new HashMap<>();

    public JobEntry getEntry(String name) {
        return this.entries.get(name);
    }

    public JobEntry removeEntry(String name) {
        return this.entries.remove(name);
    }
}
