/*
 * Collects one initializer per view-model class and builds an InitializersFactory from them in the
 * order they were added.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelFactoryBuilder {
    public final LinkedHashMap initializers = new LinkedHashMap();

    public final <T extends ViewModelBase> void addInitializer(KlassCmp<T> clazz, Callback4<? super ViewModelExtras, ? extends T> initializer) {
        Map map = this.initializers;

        // A second initializer for the same class is not stored; StringHelper.fail is called with
        // the class's qualified name instead.
        if(!map.containsKey(clazz)){
            map.put(clazz, new InitializerEntry(clazz, initializer));
        }else{
            StringHelper.fail(46, clazz.getQualifiedName(), "A `initializer` with the same `clazz` has already been added: ");
        }
    }

    public final InitializersFactory build() {
        // The LinkedHashMap keeps insertion order, so the array lists the initializers in the
        // order they were added.
        InitializerEntry[] array = (InitializerEntry[]) this.initializers.values().toArray(new InitializerEntry[0]);
        return new InitializersFactory(Arrays.copyOf(array, array.length));
    }
}
