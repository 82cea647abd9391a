/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a
 * ModelLoaderFactory, and turns matching entries into loaders on request. build and
 * getModelLoaders hand this registry to each factory, so a factory may request further loaders
 * while it is being built. loadingEntries marks entries that are mid-build, so those nested
 * requests skip them instead of recursing forever. All access to entries and loadingEntries
 * happens inside synchronized methods or a block synchronized on this.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderEntryRegistry {
    /**
     * Shared by all registries: MultiFetcherFactory holds no state, and EMPTY_LOADER matches
     * nothing.
     */
    public static final MultiFetcherFactory DEFAULT_FACTORY = new MultiFetcherFactory();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();
    public final MultiFetcherFactory factory;
    /**
     * Keeps registration order, and build and getModelLoaders return loaders in that order.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Entries whose factory is building right now. build and getModelLoaders clear the whole set
     * when a factory throws.
     */
    public final HashSet loadingEntries = new HashSet();
    public final ObjectPools.PoolFactory pool;

    /**
     * handles() is false for every model and buildLoadData returns null, so this loader never
     * produces data.
     */
    public static final class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public final boolean handles(Object obj) {
            return false;
        }

        @Override
        public final ModelLoader.LoadData<Object> buildLoadData(Object obj, int i, int i2, LoadOptions options) {
            return null;
        }
    }

    public ModelLoaderEntryRegistry(ObjectPools.PoolFactory pool) {
        MultiFetcherFactory multiFetcherFactory = DEFAULT_FACTORY;
        this.pool = pool;
        this.factory = multiFetcherFactory;
    }

    public final synchronized <Model, Data> void register(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> loaderFactory) {
        Entry entry = new Entry<>(modelClass, dataClass, loaderFactory);
        // Appends at the end, so later registrations follow earlier ones and duplicates are kept.
        ArrayList arrayList = this.entries;
        arrayList.add(arrayList.size(), entry);
    }

    /**
     * Matches entries whose model and data classes equal the requested ones or are supertypes of
     * them. Example: entries Object→InputStream and String→InputStream both match build(String,
     * InputStream), which gives a MultiModelLoader over both. With a single match, that loader is
     * returned alone.
     */
    public final synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            boolean skippedLoading = false;
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // An entry that is already mid-build is skipped and the skip is remembered; this
                // is what ends a nested request for the same pair.
                if (this.loadingEntries.contains(entry)) {
                    skippedLoading = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    this.loadingEntries.add(entry);
                    arrayList.add(entry.loader.build(this));
                    this.loadingEntries.remove(entry);
                }
            }
            if (arrayList.size() > 1) {
                MultiFetcherFactory multiFetcherFactory = this.factory;
                ObjectPools.PoolFactory poolFactory = this.pool;
                multiFetcherFactory.getClass();
                return new MultiModelLoader<>(arrayList, poolFactory);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            }
            // If every match was mid-build, EMPTY_LOADER is returned instead of throwing, so the
            // outer build can still finish. With no match at all, NoModelLoaderAvailableException
            // is thrown.
            if (skippedLoading) {
                return (ModelLoader<Model, Data>) EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        } catch (Throwable throwable) {
            this.loadingEntries.clear();
            throw throwable;
        }
    }

    /**
     * Filters on the model class only. It may return an empty list and never throws for lack of a
     * match.
     */
    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                if (!this.loadingEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    this.loadingEntries.add(entry);
                    arrayList.add(entry.loader.build(this));
                    this.loadingEntries.remove(entry);
                }
            }
            return arrayList;
        } catch (Throwable throwable) {
            this.loadingEntries.clear();
            throw throwable;
        }
    }

    /**
     * Lists each matching data class once, in registration order, without building any loader.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Entry entry : (ArrayList<Entry>) this.entries) {
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    /**
     * Removes entries usable for StreamModel models with InputStream data and returns their
     * factories. Removal goes through the iterator, which keeps the loop valid.
     */
    public final ArrayList removeStreamLoaders() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                boolean matches = false;
                if (entry.modelClass.isAssignableFrom(StreamModel.class) && entry.dataClass.isAssignableFrom(InputStream.class)) {
                    matches = true;
                }
                if (matches) {
                    it.remove();
                    arrayList.add(entry.loader);
                }
            }
        }
        return arrayList;
    }

    public static final class MultiFetcherFactory {
    }

    public static final class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> loader;

        public Entry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> modelLoaderFactory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loader = modelLoaderFactory;
        }
    }
}
