/*
 * Parses a MessageType, possibly partial, from a coded input stream and extension registry; may
 * throw InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parsePartialFrom(kotlin.reflect.jvm.internal.impl.protobuf.c codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry) throws InvalidProtocolBufferException;
}
