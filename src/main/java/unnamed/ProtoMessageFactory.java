/*
 * Builds a protobuf-lite message from a single input value.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoMessageFactory {
   GeneratedMessageLite create(Object value);
}
