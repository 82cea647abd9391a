/*
 * Task that, when run, hands the request and the event parameters to the owner's service through
 * on5.d0 and then calls on5.Y. If owner.u is null, it logs that the data is discarded and stops
 * without calling either.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

public final class xm5 implements Runnable {
    public final zzr c;
    public final boolean e;
    public final zzbh s;
    public final on5 t;

    public xm5(on5 owner, zzr request, boolean useNullParams, zzbh eventParams) {
        this.c = request;
        this.e = useNullParams;
        this.s = eventParams;
        this.t = owner;
    }

    @Override
    public final void run() {
        on5 owner = this.t;
        kf5 service = owner.u;
        if (service == null) {
            eg5 logger = ((vh5) owner.e).v;
            vh5.i(logger);
            logger.w.a("Discarding data. Failed to send event to service");
            return;
        }
        // When e is true, null is sent in place of the event parameters, so s is ignored.
        owner.d0(service, this.e ? null : this.s, this.c);
        owner.Y();
    }
}
