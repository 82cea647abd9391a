/*
 * Holds either a parsed composition or the exception from a failed load; each constructor sets one
 * and leaves the other null.
 */
package unnamed;

import java.util.Arrays;

public final class LottieResult<V> {

    public final LottieComposition value;
    public final Throwable exception;

    public LottieResult(LottieComposition value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }

    @Override
    public final int hashCode() {
        // Hashes the exception by its toString text, so results that equals treats as equal share
        // a hash.
        return Arrays.hashCode(new Object[]{value, exception == null ? null : exception.toString()});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieResult)) {
            return false;
        }
        LottieResult vc = (LottieResult) obj;
        // Values compare by identity and exceptions by their toString text, so two separate
        // failures with the same message are equal.
        if (value != null && value == vc.value) {
            return true;
        }
        return exception != null && vc.exception != null
                && exception.toString().equals(vc.exception.toString());
    }

}
