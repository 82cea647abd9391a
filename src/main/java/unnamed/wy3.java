/*
 * Handles short[] values for an f83 base. Decoding goes through a vy3 builder seeded from an
 * existing array, with each decoded short appended at the builder's count, while encoding writes
 * the first size elements by index.
 */
package unnamed;

public final class wy3 extends f83 {

    public static final wy3 c = new wy3(xy3.a);

    public wy3(v32 descriptor) {
        super(descriptor);
    }

    @Override
    public final int d(Object obj) {
        short[] array = (short[]) obj;
        return array.length;
    }

    @Override
    public final void f(p80 decoder, int index, Object obj) {
        vy3 builder = (vy3) obj;
        short value = decoder.o(this.b, index);
        d83.c(builder);
        // The index argument only selects the decoder slot; the value lands at the builder's
        // current count b, which then grows by one.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final Object g(Object obj) {
        short[] array = (short[]) obj;
        vy3 builder = new vy3();
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void k(r80 encoder, Object obj, int size) {
        short[] array = (short[]) obj;
        for (int index = 0; index < size; index++) {
            encoder.C(this.b, index, array[index]);
        }
    }
}
