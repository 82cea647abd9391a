/*
 * An element that can report its PropertyName through getName().
 */
package unnamed;

public interface Named extends Element {

    PropertyName getName();
}
