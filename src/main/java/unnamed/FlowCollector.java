/*
 * The collector a flow hands its values to.
 */
package unnamed;

public interface FlowCollector {
}
