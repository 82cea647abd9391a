/*
 * Contract that pairs an element descriptor with encode and decode operations.
 */
package unnamed;

public interface Serializer<T> {
    ElementDescriptor getDescriptor();
    void serialize(Encoder encoder, Object value);
    Object deserialize(Decoder decoder);
}
