/*
 * A job the scheduler runs, by its spec (the job's name).
 */
package unnamed;

public final class JobEntry {
    public final String spec;

    public JobEntry(String spec) {
        this.spec = spec;
    }
}
