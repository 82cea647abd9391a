/*
 * Holds one ShopService. A null argument throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ObjectHolder {
  public final ShopService value;

  public ObjectHolder(ShopService value) {
    Objects.requireNonNull(value);
    this.value = value;
  }
}
