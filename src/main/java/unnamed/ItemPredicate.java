/*
 * Declares a single test deciding whether a cart item matches.
 */
package unnamed;

public interface ItemPredicate {
    boolean matches(CartItem cartItem);
}
