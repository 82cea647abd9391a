/*
 * Immutable value holding a coroutine continuation's completed result together with its cancel
 * handler, cancellation callback, idempotent-resume token and cancel cause. The mask-taking
 * constructor and copy build instances in which some fields are defaulted or carried over. equals,
 * hashCode and toString cover all five fields, in the manner of a Kotlin data class.
 */
package unnamed;

public final class CompletedContinuation<R> {
  public final R result;
  
  public final kotlinx.coroutines.CancelHandler cancelHandler;
  
  public final Function3<Throwable, R, kotlin.coroutines.d, Unit> onCancellation;
  
  public final Object idempotentResume;
  
  public final Throwable cancelCause;
  
  public CompletedContinuation(R result, kotlinx.coroutines.CancelHandler cancelHandler, Function3<? super Throwable, ? super R, ? super kotlin.coroutines.d, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
    this.result = result;
    this.cancelHandler = cancelHandler;
    // Unchecked cast that narrows the wildcard function type to the field's type; the same
    // function object is stored.
    this.onCancellation = (Function3)onCancellation;
    this.idempotentResume = idempotentResume;
    this.cancelCause = cancelCause;
  }

  // The bits of mask select which arguments fall back to null.
  public CompletedContinuation(Object result, kotlinx.coroutines.CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
    // For example, mask 0x6 nulls both cancelHandler and onCancellation and keeps cancelCause.
    // idempotentResume is null on this path whatever the mask, and bits 0x1 and 0x8 are never
    // read.
    this((R) result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
  }

  // The bits of mask select which values are taken from the given continuation.
  public static CompletedContinuation copy(CompletedContinuation continuation, kotlinx.coroutines.CancelHandler cancelHandler, Throwable cancelCause, int mask) {
    Object result = continuation.result;
    // In copy a set bit keeps the continuation's own value, which is the reverse of the
    // constructor. Mask 0x12 keeps both the handler and the cause, while mask 0 takes both from
    // the arguments.
    kotlinx.coroutines.CancelHandler handler = (mask & 2) != 0 ? continuation.cancelHandler : cancelHandler;
    // result, onCancellation and idempotentResume are always taken from the continuation, whatever
    // the mask.
    Function3 onCancellation = continuation.onCancellation;
    Object idempotentResume = continuation.idempotentResume;
    Throwable cause = (mask & 0x10) != 0 ? continuation.cancelCause : cancelCause;
    return new CompletedContinuation<>(result, handler, onCancellation, idempotentResume, cause);
  }
  
  @Override
  public String toString() {
    return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
  }
  
  @Override
  public int hashCode() {
    int i = 0;
    R r = this.result;
    int j = (r == null) ? 0 : r.hashCode();

    kotlinx.coroutines.CancelHandler handler = this.cancelHandler;
    int k = (handler == null) ? 0 : handler.hashCode();

    Function3<Throwable, R, kotlin.coroutines.d, Unit> function3 = this.onCancellation;
    int m = (function3 == null) ? 0 : function3.hashCode();
    
    Object object = this.idempotentResume;
    int n = (object == null) ? 0 : object.hashCode();

    Throwable throwable = this.cancelCause;
    if (throwable != null) {
      i = throwable.hashCode();
    }

    // Combines the five hashes with the multiplier 31 in field order; a null field adds 0, so an
    // instance whose fields are all null hashes to 0.
    return ((((j * 31 + k) * 31 + m) * 31 + n) * 31 + i);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof CompletedContinuation))
      return false; 
    CompletedContinuation<?> completedContinuation = (CompletedContinuation)other;
    // Compares fields in declaration order and stops at the first unequal one; areEqual treats two
    // nulls as equal.
    return Intrinsics.areEqual(this.result, completedContinuation.result) ? (Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) ? (Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) ? (Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) ? (Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause) ? true : false) : false) : false) : false) : false;
  }
}
