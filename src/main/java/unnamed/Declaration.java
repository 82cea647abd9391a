/*
 * Named declaration contract: original lookup, visitor dispatch with data, and copying.
 */
package unnamed;

public interface Declaration extends rb {
    
    PropertyName getName();

    Declaration getOriginal();

    <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);

    Declaration copy();
}
