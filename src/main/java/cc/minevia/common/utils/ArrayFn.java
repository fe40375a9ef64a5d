/*
 * Null-tolerant checks on collections and arrays.
 */
package cc.minevia.common.utils;

import java.util.Collection;

public class ArrayFn {
	public static <T> boolean containSameElements(Collection<T> set1, Collection<T> set2) {
		if(set1 == null && set2 == null) {
			return true;
		}
		if(set1 == null || set2 == null) {
			return false;
		}
		if(set1.size() != set2.size()) {
			return false;
		}
		// Equal sizes plus containsAll in both directions compares membership, not how often each
		// element occurs, so [a, a, b] and [a, b, b] give true.
		return set1.containsAll(set2) && set2.containsAll(set1);
	}

	public static <T> boolean isEmpty(T[] array) {
		return array == null || array.length == 0;
	}
}
