/*
 * A record that hands out its precomputed introspection data instead of being read by reflection.
 */
package unnamed;

public interface IntrospectionProvider {
    IntrospectionData getIntrospectionData();
}
