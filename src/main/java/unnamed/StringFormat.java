/*
 * Text serialization entry point: decodeFromString parses with a TextLexer and an ObjectDecoder,
 * and encodeToString writes through a StreamingEncoder into a char buffer taken from a shared
 * pool. Each format carries its own configuration, serializers module and ConcurrentCache. Default
 * is one shared instance built from a default configuration and EmptyStateSpecs.EMPTY.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class StringFormat {
    public final FormatConfiguration configuration;
    public final AbstractValueWriter serializersModule;
    public final ConcurrentCache cache;

    public StringFormat(FormatConfiguration configuration, AbstractValueWriter serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.cache = new ConcurrentCache();
    }

    public final Object decodeFromString(Serializer deserializer, String string) {
        TextLexer textLexer = new TextLexer(string);
        Object object = new ObjectDecoder(this, WriteMode.OBJ, textLexer, deserializer.getDescriptor(), null).decode(deserializer);
        // Token 10 must follow the decoded value; anything else goes to fail$default with the last
        // consumed character in the message, so trailing text is not ignored.
        if (textLexer.peekToken() != 10) {
            TextLexer.fail$default(textLexer, "Expected EOF after parsing, but had " + textLexer.source.charAt(textLexer.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return object;
    }

    public final String encodeToString(Serializer serializer, Object value) {
        ComposerBuffer buffer = new ComposerBuffer(0);
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] pooled;
        // Reuse a pooled char array when one is available
        synchronized (pool) {
            // The pool is shared, so taking the newest array from the end and reducing the pool
            // size both happen under its lock.
            ElementDeque buffers = pool.buffers;
            boolean empty = buffers.isEmpty();
            pooled = null;
            char[] last = (char[]) (empty ? null : buffers.removeLast());
            if (last != null) {
                pool.size -= last.length;
                pooled = last;
            }
        }
        // Without a pooled array, the buffer starts with a new array of 128 chars.
        buffer.array = pooled == null ? new char[128] : pooled;
        try {
            WriteMode mode = WriteMode.OBJ;
            ModeEncoder[] modeEncoders = new ModeEncoder[WriteMode.getEntries().size()];
            TextComposer composer = new TextComposer(buffer);
            new StreamingEncoder(composer, this, mode, modeEncoders).encode(serializer, value);
            return buffer.toString();
        } finally {
            // This runs even when encoding throws, so the buffer is released on every path.
            buffer.release();
        }
    }

    public static final class DefaultFormat extends StringFormat {
        public DefaultFormat(FormatConfiguration configuration, AbstractValueWriter serializersModule) {
            super(configuration, serializersModule);
        }
    }

    public static final DefaultFormat Default = new DefaultFormat(new FormatConfiguration(), EmptyStateSpecs.EMPTY);
}
