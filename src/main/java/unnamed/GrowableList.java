/*
 * A list that grows until it is sealed (ListUtils.seal); after that it is read-only.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class GrowableList extends AbstractList<Object> {
	private final ArrayList<Object> items = new ArrayList<>();
	boolean sealed;

	@Override
	public boolean add(Object item) {
		if (sealed) {
			throw new UnsupportedOperationException("sealed list");
		}
		return items.add(item);
	}

	@Override
	public Object get(int index) {
		return items.get(index);
	}

	@Override
	public int size() {
		return items.size();
	}
}
