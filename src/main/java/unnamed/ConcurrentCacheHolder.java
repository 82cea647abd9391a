/*
 * One static, raw-typed ConcurrentHashMap shared by every caller of this class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCacheHolder {

	public static final ConcurrentHashMap cache = new ConcurrentHashMap();

}
