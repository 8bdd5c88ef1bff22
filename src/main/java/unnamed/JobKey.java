/*
 * The name a scheduled job is known by.
 */
package unnamed;

public final class JobKey {
    public final String name;

    public JobKey(String name) {
        this.name = name;
    }
}
