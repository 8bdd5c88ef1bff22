/*
 * Reads from lists: the last item, failing on an empty list.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListQueries {
	private ListQueries() {
	}

	public static Object last(List<?> list) {
		if (list.isEmpty()) {
			throw new NoSuchElementException("List is empty.");
		}
		return list.get(list.size() - 1);
	}
}
