/*
 * Serializer for long arrays. It decodes elements one index at a time into a growable
 * LongArrayBuffer and encodes them back by index. toBuilder starts a buffer from an existing
 * array, readInto appends each decoded element, and writeArrayContent writes the first i elements.
 */
package unnamed;

public final class LongArraySerializer extends Serializer {
    public static final LongArraySerializer instance = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final void readInto(ValueCodec decoder, int i, Object obj) {
        long bodyEnd = decoder.decodeLong(descriptor, i);
        LongArrayBuffer builder = (LongArrayBuffer) obj;

        // This call runs before the store at position. Position then advances by one, so three
        // reads into an empty buffer leave position at 3.
        SizedArrayHolder.increment(builder);
        long[] bodyStart3 = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        bodyStart3[i2] = bodyEnd;
    }

    @Override
    public final Object toBuilder(Object ints) {
        long[] jArr = (long[])ints;
        LongArrayBuffer builder = new LongArrayBuffer();
        builder.buffer = jArr;
        // Position starts at the existing length, so decoded elements are appended after the
        // array's current contents rather than written over them.
        builder.position = jArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new long[0];
    }

    @Override
    public final int getSize(Object obj) {
        long[] jArr = (long[])obj;
        jArr.getClass();
        return jArr.length;
    }

    @Override
    public final void writeArrayContent(GroupWriter encoder, Object obj, int i) {
        long[] jArr = (long[])obj;
        encoder.getClass();
        jArr.getClass();
        int remaining = 0;
        while (remaining < i) {
            encoder.encodeLong(descriptor, remaining, jArr[remaining]);
            remaining += 1;
        }
    }
}
