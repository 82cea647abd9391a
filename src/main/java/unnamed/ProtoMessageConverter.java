/*
 * Implements ProtoMessageFactory by casting its argument to a GeneratedMessageLite and returning
 * that message's l() result. Non-message arguments throw ClassCastException.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessageConverter implements ProtoMessageFactory {
    @Override
    public final GeneratedMessageLite create(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        return generatedMessageLite.l();
    }
}
