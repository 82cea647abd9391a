/*
 * Implemented by items that take a SelectableGroup listener and a position index.
 */
package unnamed;

public interface IndexedSelectable {

  void setListener(SelectableGroup.Listener listener);

  void setIndex(int index);

}
