/*
 * Wraps one mutable list of Item objects, which is empty when constructed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {

  public final ArrayList<Item> items;

  public ItemHolder() {
    items = new ArrayList<>();
  }

}
