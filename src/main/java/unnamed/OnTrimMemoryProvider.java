/*
 * Lets callers add and remove listeners that receive trim-memory levels as integers.
 */
package unnamed;

public interface OnTrimMemoryProvider {
	void addOnTrimMemoryListener(Consumer<Integer> listener);
	void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
