/*
 * A single Runnable carrying one of several unrelated jobs, chosen by mode and fed by three
 * untyped slots that each mode casts to its own types. Mode 0 passes an event and app to the
 * host's core, mode 1 fetches the app instance id from a service and reports it to a callback, and
 * mode 2 sends a batch upload status. Mode 3 hands a source future's outcome on to a chained
 * future, and any other mode runs a task under a swapped-in TaskContext. The two typed
 * constructors fix modes 0 and 1; the general one takes any mode.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzjk
import com.google.android.gms.measurement.internal.zzr
import kotlin.jvm.internal.Ref

/**
 * The casts in run must match what the constructor stored, or run throws ClassCastException.
 */
class TaskRunnable : Runnable {
    @JvmField
    val mode: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0: core.V() runs first, then event.s.o() decides the call: a null value
                // goes to core.a0, any other value to core.Z, each with the event and app.
                val core = (third as MeasurementHost).core
                core.V()
                val event = first as zzah
                val value = event.s.o()
                val app = second as zzr
                if (value == null) {
                    core.a0(event, app)
                } else {
                    core.Z(event, app)
                }
            }
            1 -> {
                val callback = first as AnalyticsBundleCallback
                val manager = third as MeasurementManager
                // Stays null unless the service returns an id; whatever it holds is what the
                // finally block delivers.
                var appInstanceId: String? = null
                try {
                    val runtime = manager.owner as MeasurementRuntime
                    val preferences = runtime.preferences
                    val logger = runtime.logger
                    MeasurementRuntime.checkInitialized(preferences)
                    // Without analytics storage consent no id is requested, and both the identity
                    // state's cached id and the stored preference are cleared to null.
                    if (!preferences.consentState().isGranted(zzjk.ANALYTICS_STORAGE)) {
                        MeasurementRuntime.checkLogger(logger)
                        logger.noticeLog.log("Analytics storage consent denied; will not get app instance id")
                        val identity = runtime.identityState
                        MeasurementRuntime.checkComponent(identity)
                        identity.x.set(null)
                        MeasurementRuntime.checkInitialized(preferences)
                        preferences.appInstanceIdPref.put(null)
                    } else {
                        val service = manager.service
                        if (service == null) {
                            MeasurementRuntime.checkLogger(logger)
                            logger.errorLog.log("Failed to get app instance id")
                        } else {
                            appInstanceId = service.getAppInstanceId(second as zzr)
                            // Only a non-null id is cached and stored, but markServiceUsed runs
                            // after any call that returned without throwing.
                            if (appInstanceId != null) {
                                val identity = runtime.identityState
                                MeasurementRuntime.checkComponent(identity)
                                identity.x.set(appInstanceId)
                                MeasurementRuntime.checkInitialized(preferences)
                                preferences.appInstanceIdPref.put(appInstanceId)
                            }
                            manager.markServiceUsed()
                        }
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from getAppInstanceId leaves appInstanceId null, so the
                    // callback then receives null.
                    val logger = (manager.owner as MeasurementRuntime).logger
                    MeasurementRuntime.checkLogger(logger)
                    logger.errorLog.logWithValue(e, "Failed to get app instance id")
                } finally {
                    // The callback always receives the id, or null when it could not be read
                    val delivery = (manager.owner as MeasurementRuntime).resultDelivery
                    MeasurementRuntime.checkInitialized(delivery)
                    delivery.deliverAppInstanceId(appInstanceId, callback)
                }
            }
            2 -> {
                // Mode 2: with no service the status is dropped after logging; a successful update
                // also calls markServiceUsed, while a RemoteException only logs status.c with the
                // exception.
                val manager = first as MeasurementManager
                val app = second as zzr
                val status = third as zzaf
                val runtime = manager.owner as MeasurementRuntime
                val service = manager.service
                if (service == null) {
                    val logger = runtime.logger
                    MeasurementRuntime.checkLogger(logger)
                    logger.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.")
                } else {
                    try {
                        service.updateBatchUploadStatus(app, status)
                        manager.markServiceUsed()
                    } catch (e: RemoteException) {
                        val logger = runtime.logger
                        MeasurementRuntime.checkLogger(logger)
                        logger.errorLog.logWithValues("[sgtm] Failed to update batch upload status, rowId, exception", status.c, e)
                    }
                }
            }
            3 -> {
                // Mode 3: if g.w0 throws for source, future.n gets source itself and resultFuture
                // is never touched; otherwise the value goes into resultFuture through l and
                // future.n gets resultFuture.
                val request = first as PendingRequest
                val source = second as com.google.common.util.concurrent.j<*>
                val future = third as ChainedFuture<Any?>
                val value = try {
                    com.google.common.util.concurrent.g.w0(source)
                } catch (e: Throwable) {
                    future.n(source)
                    return
                }
                val resultFuture = request.resultFuture
                resultFuture.l(value)
                future.n(resultFuture)
            }
            else -> {
                if ((first as Ref.ObjectRef<*>).element as ContextElement? != null) {
                    throw NullPointerException()
                }
                val context = second as TaskContext
                val task = third as TaskRunnable3
                // context is the current TaskContext only while the task runs; finally puts the
                // previous one back even when the task throws.
                val slot = TaskContextStack.current()
                val previous = TaskContextStack.swap(slot, context)
                try {
                    task.run()
                } catch (e: Throwable) {
                    // Errors go to TaskErrorHandler and are still rethrown to the caller.
                    TaskErrorHandler.handle(e)
                    throw e
                } finally {
                    TaskContextStack.swap(slot, previous)
                }
            }
        }
    }

    override fun toString(): String {
        when (mode) {
            4 -> {
                val task = third as TaskRunnable3
                // The extra 14 covers the 13 characters of propagating=[ plus the closing bracket,
                // so a 10-character task string gives a capacity of 24.
                val length = task.toString().length
                return StringBuilder(length + 14).append("propagating=[").append(task).append("]").toString()
            }
            else -> return super.toString()
        }
    }

    constructor(host: MeasurementHost, event: zzah, app: zzr) {
        this.mode = 0
        this.first = event
        this.second = app
        // host goes in third and event in first, matching the casts in mode 0.
        this.third = host
    }

    constructor(manager: MeasurementManager, app: zzr, callback: AnalyticsBundleCallback) {
        this.mode = 1
        this.second = app
        this.first = callback
        this.third = manager
    }

    /**
     * Serves every mode without a typed constructor: run handles 2 and 3 explicitly, and any other
     * value, 4 included, with the context-swapping branch.
     */
    constructor(first: Any?, mode: Int, second: Any?, third: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }
}
