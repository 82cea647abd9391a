package unnamed;

/**
 * Serializer that exposes the serializers of its children and of its type parameters.
 */
public interface GeneratedSerializer<T> extends Serializer<T> {

    Serializer<?>[] childSerializers();

    Serializer<?>[] typeParametersSerializers();
}
