/*
 * Failure callback for Lottie composition loading that separates network errors from everything
 * else.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorListener implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        Throwable throwable = (Throwable) obj;
        CompositionLoadErrorListener defaultListener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
        Matrix matrix = LottieUtils.sharedMatrix;
        // Network failures are only logged; anything else is a parse failure.
        if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
            // The original throwable becomes the cause, so the parse error propagates to whoever
            // invoked `onResult`.
            throw new IllegalStateException("Unable to parse composition", throwable);
        }
        LottieLog.warning("Unable to load composition.");
    }
}
