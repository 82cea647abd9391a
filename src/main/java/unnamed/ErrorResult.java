package unnamed;

/**
 * A result that carries the error of a failure.
 */
public final class ErrorResult<T> extends RoutingResult<T> {

  public final Throwable error;

  public ErrorResult(Throwable error) {
    super(0x7FFFFFFF);
    this.error = error;
  }
}
