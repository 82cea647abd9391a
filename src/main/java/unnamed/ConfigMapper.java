/*
 * A Function2 with two fixed behaviours chosen by kind. CONTEXT_MAPPER resolves a lookup for the
 * measurement package from a Context and caches the result in ServerTokenHolder.cachedToken.
 * FLAG_MAPPER copies an h1 message into a newly built v1, converting each flag entry into a w1.
 * Both shared instances keep no state of their own; the only state is that static cache.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzacr;

public final class ConfigMapper implements Function2 {

    public static final ConfigMapper CONTEXT_MAPPER =
        new ConfigMapper(0);

    public static final ConfigMapper FLAG_MAPPER =
        new ConfigMapper(1);

    public final int kind;

    public ConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object p) {
        switch (this.kind) {
            case 0: {
                var context = (Context) p;
                String r = ServerTokenHolder.cachedToken;
                // Double-checked locking: the field is read again under the class lock, so
                // concurrent first calls run the lookup once. A null result is not kept, so the
                // next call looks it up again.
                if (r == null) {
                    synchronized (ServerTokenHolder.class) {
                        r = ServerTokenHolder.cachedToken;
                        if (r == null) {
                            r = PackageLookup.lookup(context, "com.google.android.gms.measurement");
                            ServerTokenHolder.cachedToken = r;
                        }
                    }
                }
                return r;
            }

            default: {
                var r = (com.google.android.gms.internal.measurement.h1) p;

                var b = com.google.android.gms.internal.measurement.v1.C();

                // A null input maps to an empty v1 rather than to null.
                if (r == null) {
                    return (com.google.android.gms.internal.measurement.v1) b.build();
                }

                for (var f : (ProtoList<com.google.android.gms.internal.measurement.i1>) r.A()) {
                    var b2 = com.google.android.gms.internal.measurement.w1.C();
                    var t = f.w();
                    b2.ensureMutable();
                    ((com.google.android.gms.internal.measurement.w1) b2.instance).D(t);

                    // The type is 1-based: 1 copies x() with E, 2 y() with F, 3 z() with G, 4 A()
                    // with H and 5 B() with I. For example, type 3 becomes case 2, so z() is set
                    // with G. Any other type is reported and the whole mapping returns null,
                    // dropping entries already copied.
                    int type = f.K();
                    if (type == 0) {
                        throw null;
                    }
                    switch (type - 1) {
                        case 0: {
                            var v = f.x();
                            b2.ensureMutable();
                            ((com.google.android.gms.internal.measurement.w1) b2.instance).E(v);
                        }
                        break;

                        case 1: {
                            var v = f.y();
                            b2.ensureMutable();
                            ((com.google.android.gms.internal.measurement.w1) b2.instance).F(v);
                        }
                        break;

                        case 2: {
                            var v = f.z();
                            b2.ensureMutable();
                            ((com.google.android.gms.internal.measurement.w1) b2.instance).G(v);
                        }
                        break;

                        case 3: {
                            var v = f.A();
                            b2.ensureMutable();
                            ((com.google.android.gms.internal.measurement.w1) b2.instance).H(v);
                        }
                        break;

                        case 4: {
                            var v = f.B();
                            b2.ensureMutable();
                            ((com.google.android.gms.internal.measurement.w1) b2.instance).I(v);
                        }
                        break;

                        default: {
                            MessageFormatter.report("No known flag type");
                            return null;
                        }
                    }

                    var v = (com.google.android.gms.internal.measurement.w1) b2.build();
                    b.ensureMutable();
                    ((com.google.android.gms.internal.measurement.v1) b.instance).I(v);
                }

                // App id, version and version code are always copied; the fingerprint hash is
                // copied only when r.x() is true.
                var appId = r.z();
                b.ensureMutable();
                ((com.google.android.gms.internal.measurement.v1) b.instance).G(appId);

                var appVersion = r.w();
                b.ensureMutable();
                ((com.google.android.gms.internal.measurement.v1) b.instance).E(appVersion);

                long appVersionCode = r.B();
                b.ensureMutable();
                ((com.google.android.gms.internal.measurement.v1) b.instance).H(appVersionCode);

                if (r.x()) {
                    zzacr fingerprintHash = r.y();
                    b.ensureMutable();
                    ((com.google.android.gms.internal.measurement.v1) b.instance).F(fingerprintHash);
                }
                return (com.google.android.gms.internal.measurement.v1) b.build();
            }
        }
    }
}
