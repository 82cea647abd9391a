/*
 * Converts Long values for a serializer framework under the descriptor name "kotlin.Long". It
 * reads values with decoder.t() and writes them with encoder.P.
 */
package unnamed;

public final class LongSerializer implements v32<Long> {
    /**
     * The serializer has no state, so one shared instance is enough.
     */
    public static final LongSerializer INSTANCE = new LongSerializer();

    public static final i83 descriptor =

            new i83("kotlin.Long", Destination.Variant7.INSTANCE);

    @Override
    public final Long deserialize(final qi0 decoder) {

        return Long.valueOf(

                decoder

                        .t());
    }

    @Override
    public final ElementDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    public final void serialize(final sx0 encoder, final Long value) {

        encoder.P(value.longValue());
    }
}
