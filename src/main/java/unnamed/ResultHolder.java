package unnamed;

/**
 * Holds one ShopService reference, fixed at construction.
 */
public final class ResultHolder {
  public final ShopService value;

  public ResultHolder(ShopService value) {
    this.value = value;
  }

}
