/*
 * Gathers static helpers for sizing encoded values, throwing specific exceptions and releasing
 * resources, and also acts as a callback whose behavior depends on the kind given at construction.
 * As a transition listener it forwards to one of two methods on the supplied object. As a task
 * completer it ignores failures. The static helpers share no state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.transition.Transition;

import com.google.android.gms.internal.measurement.zzaeg;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.DateTimeException;

public final class ErrorHandler implements Transition.g, TaskCompleter {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Adds the ProtoSizes-computed size of the first value to the three sizes already known.
     */
    public static int addEncodedSize(int i, int i1, int i2, int i3) {
        return ProtoSizes.computeSize(i) + i1 + i2 + i3;
    }

    /**
     * Scales i by i1/i2 with integer division, adds i3, then floors the result at i4. For example,
     * 10, 3, 4, 1, 5 gives 30/4=7, plus 1 is 8, and max(8, 5) is 8. A zero i2 throws
     * ArithmeticException.
     */
    public static int scaledOrMinimum(int i, int i1, int i2, int i3, int i4) {
        return Math.max(i * i1 / i2 + i3, i4);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The common pool is shared across the process, so it is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int i = 0;
                    // Wait for termination; on interruption force shutdown once and restore the flag afterwards
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until the service reports termination, so
                            // the loop ends only once its tasks have finished.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (i == 0) {
                                service.shutdownNow();
                                i = 1;
                            }
                        }
                    }
                    // Sets the interrupt flag again so that callers still see the interruption
                    // swallowed while waiting.
                    if (i != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        SharedOutlines.throwUnsupported();
    }

    public static void throwNoSuchElementWithMessage(String s) {
        throw new NoSuchElementException(s);
    }

    /**
     * Appends both values to the caller's builder and then throws its whole content as the
     * message.
     */
    public static void throwDateTimeException(StringBuilder builder, Object o, Object o1) {
        builder.append(o);
        builder.append(o1);
        String s = builder.toString();
        throw new DateTimeException(s);
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    @Override
    public void a(Transition.f f1, Transition transition, boolean z) {
        // Kind 0 passes the transition to e, and every other kind calls g with no argument.
        switch (kind) {
            case 0:
                f1.e(transition);
                return;
            default:
                f1.g();
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {}
}
