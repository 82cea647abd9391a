/*
 * Reads a protobuf-lite extension from an extendable message. It checks hasExtension first, so the
 * caller gets null instead of getExtension's value whenever the message lacks that extension.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoExtensionsKt {

    public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(
            GeneratedMessageLite.ExtendableMessage<M> extendableMessage, GeneratedMessageLite.e<M, T> extension) {
        T result = null;
        if (extendableMessage.hasExtension(extension)) {
            result = extendableMessage.getExtension(extension);
        }
        return result;
    }
}
