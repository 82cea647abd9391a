/*
 * A single Runnable that carries many unrelated deferred jobs. The int kind, fixed by the
 * constructor, picks a branch of run(), and the two Object fields hold that branch's inputs, which
 * run() casts unchecked to the types it expects. The branches centre a tab in a scrolling tab
 * strip, parse a measurement payload for a listener, send screen or consent data to a remote
 * service, install a connected service binder, chain a task continuation and run a Callable into a
 * completion source. The constructors store their arguments in different fields, so a caller must
 * build the same argument and target pair its branch reads.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Kinds 0 to 15 have their own cases. Any other value, including the 16 set by the (z55, gw5)
     * constructor, falls to the default branch that removes a key from a map.
     */
    public final int kind;
    /**
     * The meaning of this field and of target depends on kind. A pair of the wrong types throws
     * ClassCastException when run() executes, not when the object is built.
     */
    public Object argument;
    public Object target;

    /**
     * requireNonNull rejects a null owner here, at construction, instead of letting it fail later
     * inside run().
     */
    public DispatchRunnable2(z55 owner, gw5 key) {
        this.kind = 16;
        this.argument = key;
        Objects.requireNonNull(owner);
        this.target = owner;
    }

    @Override
    public final void run() {
        // set is the constant 1, used as a flag value in case 3. count is a fire-once flag in case
        // 2 and a loop counter in case 5.
        int set = 1;
        int count = 0;
        switch (this.kind) {
            case 0:
                ((kotlinx.coroutines.c) this.target).D((mz0) this.argument, pj4.a);
                return;
            case 1:
                {
                    View view = (View) this.argument;
                    int left = view.getLeft();
                    ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) this.target;
                    // Scrolls so the tab sits in the middle of the strip. For a tab with left 300
                    // and width 100 in a strip 500 wide, the scroll x is 300 - (500 - 100) / 2 =
                    // 100, which puts the tab at 200 to 300, centred on 250.
                    scrollingTabContainerView.smoothScrollTo(left - (scrollingTabContainerView.getWidth() - view.getWidth()) / 2, 0);
                    scrollingTabContainerView.c = null;
                    return;
                }
            case 2:
                {
                    j92 registrar = (j92) this.argument;
                    te2 payload = (te2) this.target;
                    zi4 listener = registrar.b;
                    // When no listener is registered, the payload is not parsed at all.
                    if (listener != null) {
                        com.google.android.gms.internal.measurement.t1 parsed;
                        try {
                            byte[] bytes = (byte[]) payload.e_3;
                            q35 registry = q35.b;
                            int version = x25.a;
                            parsed = com.google.android.gms.internal.measurement.t1.x(bytes, q35.c);
                        } catch (zzaeh unused) {
                            return;
                        } catch (RuntimeException e) {
                            throw e;
                        }
                        // every matcher is asked, but the listener fires at most once
                        for (qq5 matcher : (CopyOnWriteArrayList<qq5>) ((rq5) listener.s).f) {
                            if (matcher.a((n45) parsed.w()) && count == 0) {
                                ((uq5) listener.e).zza();
                                count = 1;
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    wi5 scheduler = (wi5) this.argument;
                    scheduler.b();
                    // When kn4.d() is true, the branch only passes itself to scheduler.x().U and
                    // touches nothing else on this run.
                    if (kn4.d()) {
                        scheduler.x().U(this);
                    } else {
                        ba5 delayed = (ba5) this.target;
                        // c is read and then zeroed before a() runs. So a() runs only if c was
                        // nonzero, and running this branch again finds 0 and skips it.
                        int wasScheduled = delayed.c == 0L ? 0 : set;
                        delayed.c = 0L;
                        if (wasScheduled != 0) {
                            delayed.a();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ri5 callbackExecutor = (ri5) this.target;
                    // onComplete is called while holding lock s, so it cannot overlap other code
                    // that takes the same lock.
                    synchronized (callbackExecutor.s) {
                        ((yu2) callbackExecutor.t).onComplete((z94) this.argument);
                    }
                    return;
                }
            case 5:
                {
                    ui5 host = (ui5) this.target;
                    host.f.V();
                    com.google.android.gms.measurement.internal.d service = host.f;
                    zzr app = (zzr) this.argument;
                    service.x().L();
                    service.l0();
                    p73.g(app);
                    String appId = app.c;
                    p73.d(appId);
                    // Calls I() repeatedly until it returns false or the limit is reached. With
                    // flag y0 on, it passes null and a cutoff of now minus the cf5.e value, with
                    // limit h0. Otherwise it passes the appId and 0, with limit cf5.l. For
                    // example, with limit 3 and results true, true, false, I() runs three times.
                    if (service.e0().W(null, cf5.y0)) {
                        ((d1) service.o()).getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        int limit = service.e0().U(null, cf5.h0);
                        service.e0();
                        long cutoff = currentTimeMillis - (Long) cf5.e.a(null);
                        for (; count < limit && service.I(null, cutoff); count++) {}
                    } else {
                        service.e0();
                        long limit = ((Integer) cf5.l.a(null)).intValue();
                        for (; count < limit && service.I(appId, 0L); count++) {}
                    }
                    if (service.e0().W(null, cf5.z0)) {
                        service.x().L();
                        service.H();
                    }
                    gp5 uploader = service.z;
                    zzin status = zzin.zzb(app.U);
                    uploader.L();
                    // p(appId, now) runs only when four things hold: the status is
                    // CLIENT_UPLOAD_ELIGIBLE, gp5.O(appId) is false, the stored config has K()
                    // true, and L().x() is not empty.
                    if (status == zzin.CLIENT_UPLOAD_ELIGIBLE && !gp5.O(appId)) {
                        jh5 store = uploader.s_2.c;
                        com.google.android.gms.measurement.internal.d.T(store);
                        com.google.android.gms.internal.measurement.a0 config = store.X(appId);
                        if (config != null && config.K() && !config.L().x().isEmpty()) {
                            service.h().E.b(appId, "[sgtm] Going background, trigger client side upload. appId");
                            ((d1) service.o()).getClass();
                            service.p(appId, System.currentTimeMillis());
                        }
                    }
                    return;
                }
            case 6:
                {
                    ri5 callbackExecutor = (ri5) this.target;
                    synchronized (callbackExecutor.s) {
                        dv2 failureListener = (dv2) callbackExecutor.t;
                        // The listener is read and called under lock s. When it is null, this
                        // branch does nothing.
                        if (failureListener != null) {
                            Exception exception = ((z94) this.argument).i();
                            p73.g(exception);
                            failureListener.onFailure(exception);
                        }
                    }
                    return;
                }
            case 7:
                {
                    fc5 callback = (fc5) this.argument;
                    xp2 holder = (com.google.android.gms.measurement.internal.b) this.target;
                    vh5 service = (vh5) holder.e;
                    vh5 service2 = (vh5) holder.e;
                    io5 worker = service.x;
                    vh5.g(worker);
                    vh5 inner = (vh5) worker.e;
                    zg5 prefs = inner.u;
                    vh5.f(prefs);
                    Long sessionId;
                    // The callback gets null in three cases: analytics storage consent is denied,
                    // prefs.U(now) is true, or the stored id is 0. In all other cases it gets the
                    // stored id.
                    if (!prefs.S().i(zzjk.ANALYTICS_STORAGE)) {
                        eg5 log = inner.v;
                        vh5.i(log);
                        log.B.a("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        vh5.f(prefs);
                        vg5 storedId = prefs.H;
                        inner.A.getClass();
                        if (!prefs.U(System.currentTimeMillis()) && storedId.a() != 0L) {
                            sessionId = storedId.a();
                        } else {
                            sessionId = null;
                        }
                    }
                    if (sessionId != null) {
                        dq5 utils = service2.y;
                        vh5.f(utils);
                        utils.z0(callback, sessionId);
                    } else {
                        // A RemoteException from sending the null reply is logged and not
                        // rethrown.
                        try {
                            callback.D(null);
                        } catch (RemoteException e) {
                            eg5 log = service2.v;
                            vh5.i(log);
                            log.w.b(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            case 8:
                {
                    on5 service = (on5) this.target;
                    kf5 remote = service.u;
                    vh5 host = (vh5) service.e;
                    if (remote == null) {
                        eg5 log = host.v;
                        vh5.i(log);
                        log.w.a("Failed to send current screen to service");
                    } else {
                        try {
                            ql5 screen = (ql5) this.argument;
                            // A null screen is sent as 0 and two nulls, still with the package
                            // name.
                            if (screen == null) {
                                remote.m(0L, null, null, host.c_3.getPackageName());
                            } else {
                                remote.m(screen.c, screen.a, screen.b, host.c_3.getPackageName());
                            }
                            // Y() runs only after a successful send. On a RemoteException the send
                            // is logged as failed and Y() is skipped.
                            service.Y();
                        } catch (RemoteException e) {
                            eg5 log = ((vh5) service.e).v;
                            vh5.i(log);
                            log.w.b(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            case 9:
                {
                    on5 service = (on5) this.target;
                    kf5 remote = service.u;
                    vh5 host = (vh5) service.e;
                    if (remote == null) {
                        eg5 log = host.v;
                        vh5.i(log);
                        log.w.a("Failed to send consent settings to service");
                    } else {
                        try {
                            remote.Q((zzr) this.argument);
                            // As in case 8, Y() follows only a send that did not throw.
                            service.Y();
                        } catch (RemoteException e) {
                            eg5 log = host.v;
                            vh5.i(log);
                            log.w.b(e, "Failed to send consent settings to the service");
                        }
                    }
                    return;
                }
            case 10:
                ((mn5) this.target).c.W((ComponentName) this.argument);
                return;
            case 11:
                {
                    mn5 connection = (mn5) this.target;
                    // Under the connection's lock, a is cleared. The binder is then stored in u
                    // and followed by L(), Y() and a0(), but only when c0() is false.
                    synchronized (connection) {
                        connection.a = false;
                        on5 service = connection.c;
                        if (!service.c0()) {
                            eg5 log = ((vh5) service.e).v;
                            vh5.i(log);
                            log.D.a("Connected to remote service");
                            kf5 remote = (kf5) this.argument;
                            service.L();
                            service.u = remote;
                            service.Y();
                            service.a0();
                        }
                    }
                    on5 service = ((mn5) this.target).c;
                    // The executor is shut down and cleared whether or not the binder was
                    // installed. Setting it to null makes a later run skip this step.
                    ExecutorService executorService = service.x;
                    if (executorService != null) {
                        executorService.shutdownNow();
                        service.x = null;
                    }
                    return;
                }
            case 12:
                {
                    wn5 job = (wn5) this.argument;
                    JobParameters params = (JobParameters) this.target;
                    ((sn5) job.a).c(params);
                    return;
                }
            case 13:
                {
                    ri5 callbackExecutor = (ri5) this.target;
                    z94 next;
                    // Applies continuation s to the finished task's result j(). A
                    // RuntimeExecutionException that wraps an Exception goes to onFailure with
                    // that cause, cancellation goes to onCanceled, and any other failure fails
                    // completion source t.
                    try {
                        next = ((w74) callbackExecutor.s).then(((z94) this.argument).j());
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            callbackExecutor.onFailure((Exception) e.getCause());
                            return;
                        }
                        ((hu5) callbackExecutor.t).s(e);
                        return;
                    } catch (CancellationException e) {
                        callbackExecutor.onCanceled();
                        return;
                    } catch (Exception e) {
                        ((hu5) callbackExecutor.t).s(e);
                        return;
                    }
                    // A null returned task fails t with a NullPointerException. Otherwise
                    // callbackExecutor is attached three times to the new task, through f, e and
                    // a, on executor ca4.b.
                    if (next == null) {
                        NullPointerException nullPointerException = new NullPointerException("Continuation returned null");
                        ((hu5) callbackExecutor.t).s(nullPointerException);
                    } else {
                        vn0 executor = ca4.b;
                        next.f(executor, callbackExecutor);
                        next.e(executor, callbackExecutor);
                        next.a(executor, callbackExecutor);
                    }
                    return;
                }
            case 14:
                // Kind 14, built by the no-argument constructor, only drops both references.
                this.argument = null;
                this.target = null;
                return;
            case 15:
                {
                    hu5 completionSource = (hu5) this.argument;
                    try {
                        // Completes the source with the Callable's value. An Exception fails it
                        // unchanged, and any other Throwable, such as an Error, is wrapped in a
                        // RuntimeException first.
                        completionSource.q(((Callable) this.target).call());
                    } catch (Exception e) {
                        completionSource.s(e);
                    } catch (Throwable th) {
                        completionSource.s(new RuntimeException(th));
                    }
                    return;
                }
            default:
                ((ConcurrentHashMap) ((z55) this.target).b).remove((gw5) this.argument);
                return;
        }
    }

    /**
     * obj becomes argument and obj2 becomes target.
     */
    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * The order here is reversed: obj becomes target and obj2 becomes argument. The boolean only
     * tells this signature apart from the three-argument one and is never read.
     */
    public DispatchRunnable2(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Kind 7 looks up a session id and replies to the callback. A null bVar is rejected right
     * away.
     */
    public DispatchRunnable2(com.google.android.gms.measurement.internal.b bVar, fc5 callback) {
        this.kind = 7;
        this.argument = callback;
        Objects.requireNonNull(bVar);
        this.target = bVar;
    }

    public DispatchRunnable2() {
        this.kind = 14;
    }

    /**
     * Kind 9 sends consent settings through the service's remote binder.
     */
    public DispatchRunnable2(on5 service, zzr zzrVar) {
        this.kind = 9;
        this.argument = zzrVar;
        Objects.requireNonNull(service);
        this.target = service;
    }

    /**
     * Kind 8 sends the current screen. The screen may be null, but the service may not.
     */
    public DispatchRunnable2(on5 service, ql5 screen) {
        this.kind = 8;
        this.argument = screen;
        Objects.requireNonNull(service);
        this.target = service;
    }
}
