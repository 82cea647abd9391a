/*
 * Size-bounded cache that weighs each entry with getCount. When an entry is stored and an engine
 * has been assigned, the value is handed to the engine's e.a with a true flag.
 */
package unnamed;

public final class ResourceSerializer extends SizeBoundCache {
    public com.bumptech.glide.load.engine.e engine;

    public ResourceSerializer(long j) {
        super(j);
    }

    @Override
    public final int getSizeOf(Object value) {
        ValueProvider3 valueProvider3 = (ValueProvider3) value;
        // A null value is given a weight of 1 rather than 0.
        if (valueProvider3 == null) {
            return 1;
        }
        return valueProvider3.getCount();
    }

    @Override
    public final void storeResource(Object obj, Object obj2) {
        CharsetUtils6 key = (CharsetUtils6) obj;
        ValueProvider3 valueProvider3 = (ValueProvider3) obj2;
        com.bumptech.glide.load.engine.e engine = this.engine;
        // If no engine is assigned or the value is null, nothing happens.
        if (engine == null || valueProvider3 == null) {
            return;
        }
        engine.e.a(valueProvider3, true);
    }
}
