/*
 * Converts NodeList values to and from lists by delegating to a list serializer over
 * ElementSerializer. The nested descriptor reports the JsonArray serial name and list kind. It
 * answers most questions with fixed values after a null check on its delegate, and passes
 * index-based lookups to the delegate. deserialize decodes a List and wraps it, and serialize
 * writes each element as a collection entry.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class JsonArraySerializer implements ParameterSerializer<NodeList> {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor DESCRIPTOR = JsonArrayDescriptor.INSTANCE;

    public static final class JsonArrayDescriptor implements ObjectContext {
        public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
        public static final String SERIAL_NAME;
        public final ArrayListDescriptorImpl delegate;

        static {
            SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
        }

        public JsonArrayDescriptor() {
            ElementSerializer element = ElementSerializer.INSTANCE;
            delegate = new ArrayListDescriptorImpl(Objects.requireNonNull(ElementSerializer.DESCRIPTOR));
        }

        @Override
        public final String getSerialName() {
            return SERIAL_NAME;
        }

        @Override
        public final boolean isNullable() {
            // getClass only forces a NullPointerException if the delegate is null; the answer
            // itself is fixed.
            this.delegate.getClass();
            return false;
        }

        @Override
        public final int getElementIndex(String str) {
            return this.delegate.getElementIndex(str);
        }

        @Override
        public final int getElementsCount() {
            this.delegate.getClass();
            // Always 1: a single element descriptor describes every item.
            return 1;
        }

        @Override
        public final TypeKey getKind() {
            this.delegate.getClass();
            return CollectionKinds.ListKind.INSTANCE;
        }

        @Override
        public final String getElementName(int i) {
            this.delegate.getClass();
            // Element names are the index in decimal, so index 3 is named "3".
            return String.valueOf(i);
        }

        @Override
        public final List<Annotation> getAnnotations() {
            this.delegate.getClass();
            return EmptyList.INSTANCE;
        }

        @Override
        public final List<Annotation> getElementAnnotations(int i) {
            return this.delegate.getElementAnnotations(i);
        }

        @Override
        public final ObjectContext getElementDescriptor(int i) {
            return this.delegate.getElementDescriptor(i);
        }

        @Override
        public final boolean isInline() {
            this.delegate.getClass();
            return false;
        }

        @Override
        public final boolean isElementOptional(int i) {
            // The delegate is consulted, but its answer is discarded and every element is reported
            // as not optional.
            this.delegate.isElementOptional(i);
            return false;
        }
    }

    @Override
    public final ObjectContext getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonChecks.checkDecoder(decoder);
        ElementSerializer element = ElementSerializer.INSTANCE;
        List list = (List) new ArrayListTypeAdapter<>().decode(decoder);
        return new NodeList(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection nodeList = (NodeList) obj;
        JsonChecks.checkEncoder(encoder);
        ElementSerializer element = ElementSerializer.INSTANCE;
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // A fresh list descriptor is built on each call and passed to the collection start, to
        // every element write and to the end, so all three see the same descriptor.
        ArrayListDescriptorImpl descriptor = new ArrayListDescriptorImpl(Objects.requireNonNull(ElementSerializer.DESCRIPTOR));
        int size = nodeList.size();
        GroupWriter writer = ((BaseEncoder) encoder).beginCollection(descriptor);
        Iterator it = nodeList.iterator();
        // The element count is read once and the iterator is advanced exactly that many times,
        // writing items with indices 0 to size-1 in iteration order.
        for (int i = 0; i < size; i++) {
            writer.writeElement(descriptor, i, elementSerializer, it.next());
        }
        writer.end(descriptor);
    }
}
