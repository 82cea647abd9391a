/*
 * Typed state holder that fixes BaseState's element type to ProductItem and adds no members.
 */
package unnamed;

public final class ProductListState extends BaseState<ProductItem> {
}
