/*
 * Collects found items; items stays null until the first one.
 */
package unnamed;

public class Collector {
    public Object items;
}
