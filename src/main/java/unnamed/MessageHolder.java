/*
 * Marker interface with a type parameter MessageType and no members.
 */
package unnamed;

public interface MessageHolder<MessageType> {
}
