/*
 * Lets a NavController be built from a plain Context by forwarding it to the superclass
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder extends NavController {
	public ContextHolder(Context context) {
		super(context);
	}
}
