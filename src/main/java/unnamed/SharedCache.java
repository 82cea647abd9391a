/*
 * Creates one shared Cache2 from a CacheBuilder(6) when the class loads.
 */
package unnamed;

public final class SharedCache {
	public static final Cache2 cache;

	static {
		cache = new Cache2<>(new CacheBuilder(6));
	}
}
