/*
 * Runnable with two shared instances told apart by kind 0 or 1; run reads the kind and returns
 * without any effect.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable FIRST;

    public static final NoOpRunnable SECOND;

    public final int kind;

    static {
        FIRST = new NoOpRunnable(0);
        SECOND = new NoOpRunnable(1);
    }

    public NoOpRunnable(int i) {
        this.kind = i;
    }

    private final void runFirst() {
    }

    private final void runSecond() {
    }

    @Override
    public final void run() {
        int i = this.kind;
    }
}
