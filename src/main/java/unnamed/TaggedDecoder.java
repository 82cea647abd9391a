/*
 * Decodes structured values by turning each element position into a tag, which is handed to
 * abstract per-type parse methods. Element reads compute the tag straight from the descriptor and
 * index. Plain decodeX calls instead pop the latest tag from tagStack, which the two
 * serializable-element methods push before decoding a nested value. lastTagPopped tells those
 * methods whether the nested decode already consumed the tag they pushed. Without that flag the
 * tag would be popped twice or left behind.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TaggedDecoder<Tag> implements Decoder, CompositeDecoder {
    /**
     * Set to true by popTag and reset at the end of each serializable-element read.
     */
    public boolean lastTagPopped;
    /**
     * Tags pushed for nested values; the last entry is the one the next decodeX consumes.
     */
    public final ArrayList<Tag> tagStack = new ArrayList<>();

    public abstract boolean parseBoolean(Tag tag);

    public abstract byte parseByte(Tag tag);

    public abstract char parseChar(Tag tag);

    public abstract double parseDouble(Tag tag);

    public abstract float parseFloat(Tag tag);

    public abstract Decoder inlineDecoderFor(Tag tag, ElementDescriptor descriptor);

    public abstract int parseInt(Tag tag);

    public abstract long parseLong(Tag tag);

    public abstract short parseShort(Tag tag);

    public abstract String parseString(Tag tag);

    public abstract String getTag(ElementDescriptor descriptor, int i);

    @Override
    public final Decoder decodeInlineElement(StructureDecoder descriptor, int i) {
        // The getClass() calls here and below only make a null descriptor throw.
        descriptor.getClass();
        // getTag yields a String that is cast unchecked to Tag.
        return inlineDecoderFor((Tag) getTag(descriptor, i), descriptor.getElementDescriptor(i));
    }

    @Override
    public final boolean decodeBoolean() {
        // Each decodeX consumes the most recently pushed tag, so calls must follow the push order.
        return parseBoolean(popTag());
    }

    @Override
    public final char decodeChar() {
        return parseChar(popTag());
    }

    @Override
    public final double decodeDouble() {
        return parseDouble(popTag());
    }

    @Override
    public final float decodeFloat() {
        return parseFloat(popTag());
    }

    @Override
    public final int decodeInt() {
        return parseInt(popTag());
    }

    @Override
    public final long decodeLong() {
        return parseLong(popTag());
    }

    @Override
    public final byte decodeByte() {
        return parseByte(popTag());
    }

    @Override
    public final short decodeShort() {
        return parseShort(popTag());
    }

    @Override
    public final String decodeString() {
        return parseString(popTag());
    }

    @Override
    public final boolean decodeBooleanElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        // Element reads never touch tagStack or lastTagPopped.
        return parseBoolean((Tag) getTag(descriptor, i));
    }

    @Override
    public final byte decodeByteElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        return parseByte((Tag) getTag(descriptor, i));
    }

    @Override
    public final short decodeShortElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        return parseShort((Tag) getTag(descriptor, i));
    }

    @Override
    public final char decodeCharElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        return parseChar((Tag) getTag(descriptor, i));
    }

    @Override
    public final int decodeIntElement(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return parseInt((Tag) getTag(descriptor, i));
    }

    @Override
    public final long decodeLongElement(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return parseLong((Tag) getTag(descriptor, i));
    }

    @Override
    public final String decodeStringElement(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return parseString((Tag) getTag(descriptor, i));
    }

    @Override
    public final float decodeFloatElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        return parseFloat((Tag) getTag(descriptor, i));
    }

    @Override
    public final double decodeDoubleElement(StructureDecoder descriptor, int i) {
        descriptor.getClass();
        return parseDouble((Tag) getTag(descriptor, i));
    }

    @Override
    public final Object decodeNullableSerializableElement(ElementDescriptor descriptor, int i, Serializer serializer, Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        ArrayList<Tag> tagStack = this.tagStack;
        String tag = getTag(descriptor, i);
        tagStack.add((Tag) tag);
        Object value = null;
        // A nullable serializer always decodes. Otherwise decodeNotNullMark decides, and when it
        // returns false the value stays null with nothing decoded.
        if (serializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            value = decodeSerializableValue(serializer);
        }
        // If the nested decode popped the tag already, for example as a plain decodeInt, it is not
        // popped again. Otherwise it is popped here, so the stack returns to its size before the
        // push.
        if (!this.lastTagPopped) {
            popTag();
        }
        // Reset so the next element read starts with no pop recorded.
        this.lastTagPopped = false;
        return value;
    }

    @Override
    public final <T> T decodeSerializableElement(ElementDescriptor descriptor, int i, Serializer deserializer, T previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        String tag = getTag(descriptor, i);
        ArrayList<Tag> tagStack = this.tagStack;
        tagStack.add((Tag) tag);
        deserializer.getClass();
        Object decodedValue = decodeSerializableValue(deserializer);
        if (!this.lastTagPopped) {
            popTag();
        }
        this.lastTagPopped = false;
        return (T) decodedValue;
    }

    public final Tag popTag() {
        // Removes the last entry and records the pop for the enclosing serializable-element call.
        Object remove = this.tagStack.remove(ByteBufferEncoder.lastIndexOf(this.tagStack));
        this.lastTagPopped = true;
        return (Tag) remove;
    }

    @Override
    public abstract <T> T decodeSerializableValue(Serializer deserializer);
}
