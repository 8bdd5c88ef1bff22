/*
 * A placeholder for a member a ClassDescriptor does not describe, with its kind.
 */
package unnamed;

public final class DescriptorStub {
	public final int kind;

	public DescriptorStub(int kind) {
		this.kind = kind;
	}
}
