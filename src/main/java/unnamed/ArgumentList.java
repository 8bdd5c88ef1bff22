/*
 * An ArgumentValue that holds the given list of items.
 */
package unnamed;

import java.util.List;

public final class ArgumentList extends ArgumentValue {
	public final List items;

	public ArgumentList(List items) {
		this.items = items;
	}
}
