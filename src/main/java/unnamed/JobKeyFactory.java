/*
 * One JobKey per job name: the key of a job spec is its name, shared by every spec of that name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JobKeyFactory {
    private static final ConcurrentHashMap<String, JobKey> KEYS = new ConcurrentHashMap<>();

    private JobKeyFactory() {
    }

    public static JobKey keyOf(String spec) {
        return KEYS.computeIfAbsent(spec, JobKey::new);
    }
}
