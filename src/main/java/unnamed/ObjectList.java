/*
 * List wrapper with two modes chosen by the constructor. Kind 0 starts with no backing list and is
 * filled through addSorted or addAll, which keep entries ordered by key.order. Kind 1 preallocates
 * a list for append and addSpread. Only kind 0 prints its entries, one per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ObjectList {
	public ArrayList items;
	public final int kind;

	public ObjectList() {
		this.kind = 0;
		this.items = null;
	}

	public ObjectList(int capacity) {
		this.kind = 1;
		this.items = new ArrayList(capacity);
	}

	/**
	 * Inserts before the first entry with a strictly greater order, so equal orders keep their
	 * insertion order. For example, with orders 1, 3, 3, a new 3 goes last and a new 2 goes before
	 * the first 3. Each insert costs a linear scan.
	 */
	public void addSorted(SortedEntry entry) {
		if (this.items == null) {
			this.items = new ArrayList();
		}

		int index = 0;
		ArrayList subitems;

		while (true) {
			subitems = this.items;
			if (index >= subitems.size()) {
				break;
			}
			if (((SortedEntry) subitems.get(index)).key.order > entry.key.order) {
				this.items.add(index, entry);
				return;
			}
			index += 1;
		}
		subitems.add(entry);
	}

	/**
	 * Needs a backing list, so it fails on a kind 0 list that is still empty.
	 */
	public void append(Object item) {
		this.items.add(item);
	}

	/**
	 * Merges the other list's entries one by one through addSorted, so the result stays ordered;
	 * if the other list has no entries, this list is left as it is, even when still null.
	 */
	public void addAll(ObjectList other) {
		if (other.items != null) {
			if (this.items == null) {
				this.items = new ArrayList(other.items.size());
			}

			for (SortedEntry next : (ArrayList<SortedEntry>) other.items) {
				this.addSorted(next);
			}
		}
	}

	/**
	 * Appends arrays, collections, iterables or iterators in their own order and ignores null; any
	 * other type throws. Collection is checked before Iterable so that bulk addAll is used.
	 */
	public void addSpread(Object source) {
		ArrayList target = this.items;
		if (source == null) {
			return;
		}
		if (source instanceof Object[]) {
			Object[] array = (Object[]) source;
			if (array.length > 0) {
				target.ensureCapacity(target.size() + array.length);
				Collections.addAll(target, array);
			}
			return;
		}
		if (source instanceof Collection) {
			target.addAll((Collection) source);
		} else {
			if (source instanceof Iterable) {
				Iterator<Object> iterator = ((Iterable<Object>) source).iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					target.add(element);
				}
				return;
			}

			if (source instanceof Iterator) {
				Iterator iterator = (Iterator) source;
				while (iterator.hasNext()) {
					target.add(iterator.next());
				}
				return;
			}

			throw new UnsupportedOperationException("Don't know how to spread " + source.getClass());
		}
	}

	@Override
	public String toString() {
		// A kind 0 list with no backing list prints as an empty string; other kinds fall back to
		// Object.toString.
		switch (this.kind) {
			case 0:
				if (this.items == null) {
					return "";
				}
				else {
					StringBuilder builder = new StringBuilder();
					Iterator<SortedEntry> iterator = this.items.iterator();
					while (iterator.hasNext()) {
						SortedEntry entry = iterator.next();
						builder.append(entry.toString());
						builder.append('\n');
					}
					return builder.toString();
				}
			default:
				return super.toString();
		}
	}
}
