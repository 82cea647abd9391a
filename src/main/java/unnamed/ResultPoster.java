/*
 * Runnable that delivers one stored result to consumer when run; CallbackRunner uses it to carry a
 * value onto a handler's thread.
 */
package unnamed;

public final class ResultPoster implements Runnable {
    public final Consumer2 consumer;
    public final Object result;

    public ResultPoster(Consumer2 consumer2, Object obj) {
        this.consumer = consumer2;
        this.result = obj;
    }

    @Override
    public final void run() {
        this.consumer.accept(this.result);
    }
}
