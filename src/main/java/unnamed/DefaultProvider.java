/*
 * Supplies an object chosen by kind: kind 0 gives the shared empty set from Collections, and any
 * other kind gives the result of ExecutorsRegistrar.h().
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class DefaultProvider implements Provider<Object>
{
	public final int kind;
	
	public DefaultProvider(final int kind) {
		this.kind = kind;
	}
	
	@Override
	public final Object get() {
		switch (this.kind) {
			default: {
				return ExecutorsRegistrar.h();
			}
			case 0: {
				return Collections.EMPTY_SET;
			}
		}
	}
}
