/*
 * Told when a job has run and whether it wants to run again.
 */
package unnamed;

public interface JobListener {
    void onExecuted(JobKey key, boolean reschedule);
}
