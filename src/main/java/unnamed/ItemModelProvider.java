/*
 * Lets an object expose its ItemModel through a single getter.
 */
package unnamed;

public interface ItemModelProvider {
    ItemModel getModel();
}
