package unnamed;

/**
 * Callback for a request once it has finished.
 */
public interface ResultHolder<T> {

    /**
     * Called with the finished request.
     *
     * @param request the finished request.
     */
    public abstract void onComplete(RequestState<T> request);
}
