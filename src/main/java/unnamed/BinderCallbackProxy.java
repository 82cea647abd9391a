/*
 * Adapts BinderProxyBase to BinderCallback, passing the binder, descriptor and code through
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCallbackProxy extends BinderProxyBase implements BinderCallback {

  public BinderCallbackProxy(final IBinder binder, final String descriptor, final int code) {
    super(binder, descriptor, code);
  }

}
