/*
 * Error reporter built on a ProtoProvider that also exposes a shared no-op logger.
 */
package unnamed;

public final class DefaultProtoSerializer extends ErrorReporter {

    public static final NoOpLogger DEFAULT_INSTANCE = new NoOpLogger();

    public DefaultProtoSerializer(ProtoProvider protoProvider) {
        super(protoProvider);
    }

}
