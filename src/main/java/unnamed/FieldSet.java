/*
 * Holds protocol-buffer-style extension fields in a ClearableMapState and provides wire-format
 * writers and size calculators for single field values. writeField emits a tag and then the value
 * in the form picked by the field type's ordinal, and computeFieldSize returns the matching byte
 * count so callers can size before writing. makeImmutable freezes nested message values and sets a
 * flag that makes later calls no-ops. EMPTY comes from the int constructor, which freezes it at
 * once, while the no-argument constructor leaves a set mutable. equals and hashCode both delegate
 * to the map.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzagm;
import com.google.android.gms.internal.measurement.zzagn;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Shared instance that its constructor has already made immutable.
     */
    public static final FieldSet EMPTY = new FieldSet(0);
    /**
     * Set only by makeImmutable; once it is true, makeImmutable returns immediately.
     */
    public boolean isImmutable;
    /**
     * Decides whether iterator wraps entries in LazyEntryIterator; clone carries it over to the
     * copy.
     */
    public boolean isLazy;
    public final ClearableMapState fields;

    /**
     * The int argument is ignored, and the second makeImmutable call returns at once because the
     * first sets isImmutable.
     */
    public FieldSet(int i) {
        ClearableMapState map = new ClearableMapState();
        this.fields = map;
        makeImmutable();
        makeImmutable();
    }

    /**
     * The value must be the boxed type that its ordinal case casts to, or a ClassCastException
     * follows after the tag is already written.
     */
    public static void writeField(GeneratedRegistryLoader output, zzagm fieldType, int number, Object obj) throws IOException {
        if (fieldType == zzagm.GROUP) {
            LiteMessage message = (LiteMessage) obj;
            // Wire types 3 and 4 mark the start and end of a group
            output.writeTag(number, 3);
            message.writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        // For non-group types the tag's wire type comes from fieldType.zzb(), and the case below
        // must write the value in that same form.
        output.writeTag(number, fieldType.zzb());
        zzagn zzagnVar = zzagn.INT;
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits keep NaN payloads and signed zero unchanged.
                output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                output.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 3:
                output.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case 4:
                output.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case 5:
                output.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 6:
                output.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean takes one byte, 1 for true and 0 for false.
                output.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // Besides a String, this case accepts a zzacr value and passes it to
                // writeBytesNoTag.
                if (obj instanceof zzacr) {
                    output.writeBytesNoTag((zzacr) obj);
                    return;
                } else {
                    output.writeStringNoTag((String) obj);
                    return;
                }
            case 9:
                ((LiteMessage) obj).writeTo(output);
                return;
            case 10:
                output.writeMessageNoTag((LiteMessage) obj);
                return;
            case 11:
                if (obj instanceof zzacr) {
                    output.writeBytesNoTag((zzacr) obj);
                    return;
                }
                // Plain byte arrays are written with their full length.
                byte[] bytes = (byte[]) obj;
                output.writeByteArrayNoTag(bytes, bytes.length);
                return;
            case 12:
                output.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case 13:
                // Enum fields take either an EnumValue, written by its number, or a raw Integer.
                if (obj instanceof EnumValue) {
                    output.writeInt32NoTag(((EnumValue) obj).getNumber());
                    return;
                } else {
                    output.writeInt32NoTag(((Integer) obj).intValue());
                    return;
                }
            case 14:
                output.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case 15:
                output.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // ZigZag encoding
                output.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // 64-bit ZigZag, (v >> 63) ^ 2v, maps -1 to 1, 1 to 2 and -2 to 3, so small
                // negative values stay short as varints.
                output.writeUInt64NoTag((longValue >> 63) ^ (longValue + longValue));
                return;
            default:
                return;
        }
    }

    /**
     * Returns the byte count writeField produces for the same arguments, tag plus value.
     */
    public static int computeFieldSize(zzagm wireType, int fieldNumber, Object value) {
        // Tag size depends only on the field number because the wire type sits in the low three
        // bits; field 5 gives 40 (one byte) and field 16 gives 128 (two bytes).
        int tagSize = GeneratedRegistryLoader.computeUInt32SizeNoTag(fieldNumber << 3);
        if (wireType == zzagm.GROUP) {
            // A group has a start tag and an end tag, so the tag cost doubles; field 5 as a group
            // costs 2 bytes of tags.
            tagSize += tagSize;
        }
        zzagm zzagmVar = zzagm.DOUBLE;
        zzagn zzagnVar = zzagn.INT;
        int size;
        switch (wireType.ordinal()) {
            // The fixed-width cases still unbox the value, so a wrong boxed type throws
            // ClassCastException here, as it does in writeField.
            case 0: ((Double) value).doubleValue(); return tagSize + 8;
            case 1: ((Float) value).floatValue(); return tagSize + 4;
            case 2: return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag(((Long) value).longValue());
            case 3: return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag(((Long) value).longValue());
            case 4: return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag(((Integer) value).intValue());
            case 5: ((Long) value).longValue(); return tagSize + 8;
            case 6: ((Integer) value).intValue(); return tagSize + 4;
            case 7: ((Boolean) value).booleanValue(); return tagSize + 1;
            case 8:
                if (value instanceof zzacr) {
                    size = ((zzacr) value).zzb();
                } else {
                    size = com.google.android.gms.internal.measurement.m.b((String) value);
                }
                // Length-delimited form: tag, varint length, then the data; a size of 3 on field 1
                // costs 1 + 1 + 3 = 5.
                return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag(size) + size;
            // Like writeField's case 9, this case writes no length prefix, so none is counted.
            case 9: return tagSize + ((LiteMessage) value).getSerializedSize();
            case 10:
                // A LazyMessage is sized from its own serialized size plus the length prefix.
                if (value instanceof LazyMessage) {
                    int serializedSize = ((LazyMessage) value).getSerializedSize();
                    return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag(serializedSize) + serializedSize;
                }
                return tagSize + GeneratedRegistryLoader.computeMessageSizeNoTag((LiteMessage) value);
            case 11:
                if (value instanceof zzacr) {
                    int size2 = ((zzacr) value).zzb();
                    return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag(size2) + size2;
                }
                byte[] bArr = (byte[]) value;
                int length = bArr.length;
                return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag(length) + length;
            case 12: return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag(((Integer) value).intValue());
            case 13:
                if (value instanceof EnumValue) {
                    return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag(((EnumValue) value).getNumber());
                }
                return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag(((Integer) value).intValue());
            case 14: ((Integer) value).intValue(); return tagSize + 4;
            case 15: ((Long) value).longValue(); return tagSize + 8;
            case 16:
                int intValue = ((Integer) value).intValue();
                // Sized after the same ZigZag mapping that writeField applies; -1 maps to 1, which
                // takes one byte.
                return tagSize + GeneratedRegistryLoader.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue + intValue));
            case 17:
                long jLongValue = ((Long) value).longValue();
                return tagSize + GeneratedRegistryLoader.computeVarintSizeNoTag((jLongValue >> 63) ^ (jLongValue + jLongValue));
            // An ordinal outside 0 to 17 is logged, and only the tag is counted.
            default: BundleUtils.logError("There is no way to get here, but the compiler thinks otherwise."); return tagSize;
        }
    }

    public static boolean checkEntry(Map.Entry entry) {
        ((FieldDescriptor) entry.getKey()).getJavaType();
        throw null;
    }

    public static final int computeEntrySize(Map.Entry entry) {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.getJavaType();
        throw null;
    }

    /**
     * Freezes each value of the measurement package's d type through its schema and then calls l()
     * on it. It covers both storage areas of the map: the indexed entries up to size, then the
     * entries() collection.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        ClearableMapState map = this.fields;
        int count = map.size;
        for (int i = 0; i < count; i++) {
            Object value = map.entryAt(i).value;
            if (value instanceof com.google.android.gms.internal.measurement.d) {
                com.google.android.gms.internal.measurement.d message = (com.google.android.gms.internal.measurement.d) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.l();
            }
        }
        Iterator iterator = map.entries().iterator();
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            if (value instanceof com.google.android.gms.internal.measurement.d) {
                com.google.android.gms.internal.measurement.d message = (com.google.android.gms.internal.measurement.d) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.l();
            }
        }
        // The flag is set only after both passes and clearEntries, so a throw partway through
        // leaves the set mutable and a later call runs the whole process again.
        map.clearEntries();
        this.isImmutable = true;
    }

    public final Iterator iterator() {
        ClearableMapState map = this.fields;
        // An empty map returns the shared empty iterator whatever isLazy says.
        if (map.isEmpty()) {
            return Collections.emptyIterator();
        }
        // A lazy set routes entries through LazyEntryIterator; otherwise they come straight from
        // the map's entry view.
        if (this.isLazy) {
            return new LazyEntryIterator(((EntrySetView) map.entrySet()).iterator());
        }
        return ((EntrySetView) map.entrySet()).iterator();
    }

    public final boolean isInitialized() {
        BaseMapState baseMapState = this.fields;
        if (baseMapState.size > 0) {
            checkEntry(baseMapState.entryAt(0));
            throw null;
        }
        Iterator iterator = baseMapState.entries().iterator();
        if (iterator.hasNext()) {
            checkEntry((Map.Entry) iterator.next());
            throw null;
        }
        return true;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet copy = new FieldSet();
        BaseMapState baseMapState = this.fields;
        if (baseMapState.size > 0) {
            ((FieldDescriptor) baseMapState.entryAt(0).key).isRepeated();
            throw null;
        }
        Iterator iterator = baseMapState.entries().iterator();
        if (!iterator.hasNext()) {
            copy.isLazy = this.isLazy;
            return copy;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.isRepeated();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise only another FieldSet with an equal map
        // matches, and isImmutable and isLazy are not compared.
        if (this != obj) {
            return (obj instanceof FieldSet) && this.fields.equals(((FieldSet) obj).fields);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Leaves isImmutable false, so the set stays mutable; clone builds its copy with this
     * constructor.
     */
    public FieldSet() {
        this.fields = new ClearableMapState();
    }
}
