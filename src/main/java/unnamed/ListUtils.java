/*
 * Small list builders: a one-item list, a new growable list and sealing one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
	private ListUtils() {
	}

	public static List<Object> listOf(Object item) {
		return Collections.singletonList(item);
	}

	public static GrowableList newList() {
		return new GrowableList();
	}

	public static GrowableList seal(GrowableList list) {
		list.sealed = true;
		return list;
	}
}
