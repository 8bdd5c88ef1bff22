/*
 * A growable list of primitive floats.
 */
package unnamed;

import java.util.Arrays;

public final class FloatValues {
	private float[] values;
	private int size;

	public FloatValues(int capacity) {
		// Capacity is at least 1, so the doubling in add always grows the array.
		values = new float[Math.max(capacity, 1)];
	}

	public void add(float value) {
		// When full, the array doubles: capacity 4 becomes 8 on the fifth add.
		if (size == values.length) {
			values = Arrays.copyOf(values, size * 2);
		}
		values[size++] = value;
	}

	public float get(int index) {
		// Bounded by size, not array length, so spare capacity is never read.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("Index " + index + " out of 0.." + size);
		}
		return values[index];
	}

	public int size() {
		return size;
	}
}
