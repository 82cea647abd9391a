/*
 * Adapts a serializer of non-null values so that null can be written and read. Writing emits a
 * null marker for null and otherwise hands the value to the wrapped serializer, and reading checks
 * the not-null mark before decoding. Its descriptor wraps the inner serializer's descriptor once,
 * at construction.
 */
package unnamed;

public final class NullableSerializer<T> implements Serializer<T> {
    public final Serializer<T> serializer;
    public final NullableSerialDescriptor descriptor;

    public NullableSerializer(Serializer<T> serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableSerialDescriptor(this.serializer.getDescriptor());
    }

    @Override
    public final T deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Only an object of the exact same class can compare equal, and then only when the
            // wrapped serializers are equal; this keeps equality consistent with hashCode, which
            // is built from the wrapped serializer alone.
            if (object != null && Intrinsics.areEqual(getClass(), object.getClass())) {
                if (!Intrinsics.areEqual(this.serializer, ((NullableSerializer<?>) object).serializer)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        if (value != null) {
            encoder.encodeSerializableValue(serializer, (T) value);
        } else {
            encoder.encodeNull();
        }
    }
}
