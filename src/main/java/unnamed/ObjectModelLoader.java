/*
 * Provides a Glide model loader for models that already are their data. handles accepts every
 * model. buildLoadData pairs an ObjectKey of the model with a fetcher that passes the model
 * straight to the callback. The factory always returns the one shared loader, cast to the
 * requested type arguments, since the loader holds no state. The fetcher reports LOCAL as its
 * source and has nothing to clean up or cancel.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A simple {@link ModelLoader} implementation for memory only
 * models.
 *
 * @param <Model> The type of the object to be loaded.
 */
public final class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * Shared by all model types; it has no fields, so one instance serves every caller.
     */
    public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Override
    public LoadData<Model> buildLoadData(
            Model model,
            int width,
            int height,
            Options options) {
        return new LoadData<>(
                new ObjectKey(model),
                new ObjectDataFetcher<>(model));
    }

    public static final class ObjectModelLoaderFactory<Model>
            implements ModelLoaderFactory<Model, Model> {
        public static final ObjectModelLoaderFactory<?> INSTANCE = new ObjectModelLoaderFactory<>();

        @SuppressWarnings("unchecked")
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // The unchecked cast works because the loader never uses its type arguments at run
            // time.
            return (ModelLoader<Model, Model>) ObjectModelLoader.INSTANCE;
        }
    }

    public static final class ObjectDataFetcher<Model> implements DataFetcher<Model> {
        /**
         * Returned unchanged on every loadData call.
         */
        public final Model model;

        public ObjectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Model> callback) {
            // Do nothing but return the data;
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // Gives the model's runtime class, which may be a subclass of Model. A null model
            // throws NullPointerException here.
            return (Class<Model>) model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
