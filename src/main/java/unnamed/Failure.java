package unnamed;

public final class Failure<T> extends Result5<T> {
    
    public final Throwable error;
    public Failure(Throwable error, int i) {
        super(i);
        // A null error is rejected before it is stored.
        error.getClass();
        this.error = error;
    }
}
