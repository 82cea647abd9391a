/*
 * Per-type operations on lite protobuf messages: equality and hashing, serialized size, an
 * initialization check, making a message immutable, merging, creating an instance, merging from an
 * input with extensions, and writing to a Writer.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean equalsMessage(GeneratedMessageLite message, GeneratedMessageLite other);

    int computeHashCode(GeneratedMessageLite message);

    int getSerializedSize(androidx.datastore.preferences.protobuf.a message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void merge(T message, T other);

    T newInstance();

    void mergeFromStream(Object message, androidx.datastore.preferences.protobuf.f input,
            androidx.datastore.preferences.protobuf.i extensions) throws IOException;

    void writeTo(T message, Writer writer) throws IOException;
}
