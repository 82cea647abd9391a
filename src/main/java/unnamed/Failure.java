package unnamed;

public final class Failure<T> extends Result5<T> {
    
    public final Throwable error;
    public Failure(Throwable error, int i) {
        // A null error is rejected before the superclass constructor runs.
        error.getClass();
        super(i);
        this.error = error;
    }
}
