/*
 * Creates one shared MapEntryHelper when the class loads, pairing zzagm.STRING with zzagm.MESSAGE.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;

public final class StringMessageSchema {
	public static final MapEntryHelper STRING_MESSAGE_SCHEMA;
	
	static {
		STRING_MESSAGE_SCHEMA = new MapEntryHelper(zzagm.STRING, zzagm.MESSAGE, com.google.android.gms.internal.measurement.r1.x());
	}
}
