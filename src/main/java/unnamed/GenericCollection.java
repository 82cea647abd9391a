/*
 * Marker interface joining CoroutineContextOwner and Converter2 for a type E, with no members of
 * its own.
 */
package unnamed;

public interface GenericCollection<E> extends CoroutineContextOwner, Converter2<E> {

}
