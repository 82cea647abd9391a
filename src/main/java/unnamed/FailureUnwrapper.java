/*
 * Turns a stored outcome back into either a normal return or a thrown exception. Failure wraps a
 * Throwable, and throwIfFailed rethrows that cause while letting every other value, null included,
 * pass silently. NullValueSentinel is a shared marker object whose text form is NULL_VALUE.
 */
package unnamed;

public final class FailureUnwrapper {
    public static final NullValueSentinel NULL_SENTINEL = new NullValueSentinel();

    public static void throwIfFailed(Object obj) {
        try {
            if (obj instanceof Failure) {
                // A null cause makes this throw raise NullPointerException instead.
                throw ((Failure) obj).cause;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked causes escape without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class NullValueSentinel {
        @Override
        public final String toString() {
            return "NULL_VALUE";
        }
    }

    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable th) {
            this.cause = th;
        }

        @Override
        public final String toString() {
            return this.cause.toString();
        }
    }
}
