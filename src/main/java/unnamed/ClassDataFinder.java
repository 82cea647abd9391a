/*
 * Indexes the class protos of a Kotlin metadata package fragment by class id and looks them up on
 * demand. The constructor resolves each class's fully qualified name through the name resolver and
 * stores the proto under the resulting id. createProvider finds a proto by key and wraps it, with
 * the shared resolver, the type table and the source element from the classSource callback, in a
 * ClassDataRecord. A no-argument constructor fills all four fields with empty containers instead.
 */
package unnamed;

import android.util.SparseArray;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

public final class ClassDataFinder implements ProviderFactory2 {
    public final Object nameResolver;
    public final Object typeTable;
    public final Object classSource;
    public final Map classMap;

    public ClassDataFinder(ProtoBuf$PackageFragment packageFragment, ProtoNameResolver nameResolver, ProtoTypeTable typeTable, Callback4 classSource) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.classSource = classSource;
        Iterable classList = packageFragment.getClass_List();
        // Capacity is derived from the list's size, with 10 passed as the default, and the next
        // line raises it to at least 16.
        int capacity = MapSizing.capacityFor(IterableSizes.sizeOrDefault(classList, 10));
        // LinkedHashMap keeps the fragment's class order. If two protos resolve to the same class
        // id, the later one replaces the earlier.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Index each class proto by the class id resolved from its name
        for (Object item : classList) {
            ProtoBuf$Class classProto = (ProtoBuf$Class) item;
            map.put(NameResolverUtils.classIdOf((ProtoNameResolver) this.nameResolver, classProto.getFqName()), item);
        }
        this.classMap = map;
    }

    @Override // ProviderFactory2
    public ClassDataRecord createProvider(ClassKey2 classKey) {
        ProtoBuf$Class classProto = (ProtoBuf$Class) ((LinkedHashMap) this.classMap).get(classKey);
        // Unknown keys yield null, and classSource is invoked only after a proto is found.
        if (classProto == null) {
            return null;
        }
        return new ClassDataRecord((ProtoNameResolver) this.nameResolver, classProto, (ProtoTypeTable) this.typeTable, (ClassSourceElement) ((Callback4) this.classSource).invoke(classKey));
    }

    /**
     * Builds an instance with empty containers and no fragment index.
     */
    public ClassDataFinder() {
        nameResolver = new ArrayBackedMap<>();
        typeTable = new SparseArray<>();
        classSource = new SparseLongMap<>();
        classMap = new ArrayBackedMap<>();
    }
}
