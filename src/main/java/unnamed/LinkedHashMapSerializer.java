/*
 * Serializer for maps that collects entries into a LinkedHashMap, so decoded maps keep the order
 * their entries were read in, and then returns that same map as the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapSerializer<K, V> extends AbstractMapSerializer {

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.mapDescriptor;
    }

    @Override
    public final Object newBuilder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(Object newArrayList) {
        LinkedHashMap listBuilderArrayList = (LinkedHashMap) newArrayList;
        listBuilderArrayList.getClass();
        // Counts keys and values separately, so a map of 3 entries reports 6 elements.
        return listBuilderArrayList.size() * 2;
    }

    @Override
    public final int valueSize(Object resultArrayList) {
        // Unlike builderSize, this counts entries, not keys plus values.
        return (((Map) resultArrayList)).size();
    }

    @Override
    public final Iterator builderIterator(Object arrayList) {
        Map mapBuilder = (Map) arrayList;
        mapBuilder.getClass();
        // Iterates entries rather than keys, in insertion order.
        return mapBuilder.entrySet().iterator();
    }

    @Override
    public final Object toBuilder(Object items) {
        throw null;
    }

    @Override
    public final Object toResult(Object linkedHashMap) {
        LinkedHashMap lhm = (LinkedHashMap) linkedHashMap;
        lhm.getClass();
        return (Map) lhm;
    }

    public LinkedHashMapSerializer(ParameterSerializer kSerializer) {
        super(kSerializer);
        StructureKinds kinds = StructureKinds.INSTANCE;
        // The map descriptor pairs the MAP kind with kSerializer's descriptor.
        MapDescriptor mapDescriptor = new MapDescriptor(StructureKinds.MAP, kSerializer.getDescriptor());
        this.mapDescriptor = mapDescriptor;
    }

    public final MapDescriptor mapDescriptor;
}
