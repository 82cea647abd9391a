/*
 * Item that tells whether it can be selected and gives its selection model.
 */
package unnamed;

public interface SelectableItem {
    SelectionModel getSelectionModel();

    boolean isSelectable();
}
