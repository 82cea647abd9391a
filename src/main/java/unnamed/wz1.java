/*
 * Extends ry1 with a collection of sy1 upper bounds.
 */
package unnamed;

import java.util.Collection;

public interface wz1 extends ry1 {
    Collection<sy1> getUpperBounds();
}
