package unnamed;

import java.util.ArrayList;

public final class ListRotator {
	/**
	 * Returns a copy of the list with its last element added at the front
	 * and its first element added at the end.
	 */
	public static final ArrayList rotateList(ArrayList list) {
		Object first = ListUtils.first(list);
		Object last = ListUtils.last(list);
		// The list is copied before inserting, so the caller's list is unchanged. For example, [1,
		// 2, 3] gives [3, 1, 2, 3, 1].
		list = new ArrayList(list);
		list.add(0, last);
		list.add(first);
		return list;
	}
}
