/*
 * Outcome holder with a success flag and an optional Throwable cause; SUCCESS is one shared
 * success value and the two factories build failures.
 */
package unnamed;

public class Result2 {

    public final boolean success;
    public static final Result2 SUCCESS = new Result2(true, null, null);
    public final Throwable error;

    public Result2(boolean z, String str, Exception exc) {
        this.success = z;
        this.error = exc;
    }

    public static Result2 failure(String str) {
        return new Result2(false, str, null);
    }

    public static Result2 failureWithCause(String str, Exception exc) {
        return new Result2(false, str, exc);
    }

    /**
     * Empty here; subclasses may override it.
     */
    public void onSuccess() {
    }
}
