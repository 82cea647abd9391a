/*
 * Adapts a MeasurementService to MeasurementBase: each override passes its arguments unchanged to
 * one delegate method and returns its result, adding no checks, caching or conversion. zza logs an
 * event, zzd reads user properties, zzh to zzk return two ids and the current screen name and
 * class, zzl generates an event id, zzm and zzn begin and end ad unit exposure, zzo sets default
 * event parameters, zzp and zzq set and list conditional user properties, and zzr returns the
 * maximum number of user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy extends MeasurementBase {
    public final MeasurementService delegate;

    public MeasurementProxy(MeasurementService measurementService) {
        this.delegate = measurementService;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final String zzh() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String zzi() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String zzj() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String zzk() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final long zzl() {
        return this.delegate.generateEventId();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.endAdUnitExposure(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.setConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.getMaxUserProperties(str);
    }
}
