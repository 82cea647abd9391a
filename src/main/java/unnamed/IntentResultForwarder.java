/*
 * Redirect step that hands its stored Intent, with the value 2, to callback.j0. A null intent
 * makes redirect do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.zzd;

public final class IntentResultForwarder extends RedirectHandler {
    public final Intent intent;
    public final zzd callback;

    public IntentResultForwarder(Intent intent, zzd callback) {
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        if(intent != null) {
            this.callback.j0(intent, 2);
        }
    }
}
