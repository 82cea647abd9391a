/*
 * Handles a key-value pair as a two-field entry: the key is field 1 and the value field 2. Each is
 * written and sized by FieldSet using its zzagm type from the LazyValue, which the constructor
 * builds and getEntry returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;

import java.io.IOException;

public final class MapEntryHelper {
    public final LazyValue entry;

    public MapEntryHelper(zzagm keyType, zzagm valueType, Object obj) {
        this.entry = new LazyValue(keyType, valueType, obj);
    }

    public static void writeTo(GeneratedRegistryLoader generatedRegistryLoader, LazyValue lazyValue, Object obj, Object obj2) throws IOException {
        // writeTo and computeSize use the same field numbers and types in the same order, so the
        // computed size matches the bytes written.
        FieldSet.writeField(generatedRegistryLoader, (zzagm) lazyValue.first, 1, obj);
        FieldSet.writeField(generatedRegistryLoader, (zzagm) lazyValue.second, 2, obj2);
    }

    public static int computeSize(LazyValue lazyValue, Object obj, Object obj2) {
        return FieldSet.computeFieldSize((zzagm) lazyValue.first, 1, obj) + FieldSet.computeFieldSize((zzagm) lazyValue.second, 2, obj2);
    }

    public final LazyValue getEntry() {
        return this.entry;
    }
}
