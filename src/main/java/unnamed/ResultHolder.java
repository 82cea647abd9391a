package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Holds one ShopService reference, fixed at construction.
 */
public final class ResultHolder {
  public final ShopService value;

  public ResultHolder(ShopService value) {
    this.value = value;
  }

  /**
   * Callback for a request once it has finished (the interface of the same name, merged in from
   * the piece ResultHolder.2; its request is the served Task).
   */
  public interface Callback<T> {

    /**
     * Called with the finished request.
     *
     * @param request the finished request.
     */
    public abstract void onComplete(Task<T> request);
  }
}
