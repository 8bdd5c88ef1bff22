/*
 * What a described property is backed by.
 */
package unnamed;

public enum PropertyKind {
	FIELD
}
