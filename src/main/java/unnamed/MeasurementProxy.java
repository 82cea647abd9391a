package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to delegate with the same arguments and returns its result unchanged. It
 * adds no checks, so null arguments and exceptions pass straight through to and from delegate.
 */
public final class MeasurementProxy extends MeasurementBase {
    public final MeasurementService delegate;

    public MeasurementProxy(MeasurementService measurementService) {
        this.delegate = measurementService;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzd(str, str2, z);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzj();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzk();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzl();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.zzm(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzn(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzo(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzp(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzr(str);
    }
}
