/*
 * Ties a loader manager to a lifecycle owner and keeps its loaders in a view model taken from a
 * ModelStore. Because the view model lives in the store, the loader list survives as long as the
 * store keeps it. Dumping and toString give an identity-based debug text.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends AbstractValueWriter {
    public final LoaderViewModel viewModel;
    public final LifecycleOwner2 host;

    public static class LoaderViewModel extends ViewModel {

        /**
         * Builds a new LoaderViewModel whatever class is requested, so this factory suits only
         * this view model type.
         */
        public static final androidx.lifecycle.b0.c FACTORY = new androidx.lifecycle.b0.c() {
            @Override
            public final <T extends ViewModel> T a(Class<T> modelClass) {
                return (T) new LoaderViewModel();
            }
        };

        /**
         * Maps integer loader ids to loader infos. The dump reads keys with keyAt and values with
         * valueAt.
         */
        public final ItemArrayList<LoaderInfo> loaders = new ItemArrayList<>();

        @Override
        public final void onCleared() {
            int index = 0;
            ItemArrayList<LoaderInfo> loaders = this.loaders;
            if (loaders.size() > 0) {
                LoaderInfo info = loaders.valueAt(0);
                info.getClass();
                throw null;
            }
            // Clears each used slot before resetting the count, so the array holds no references
            // to old loaders. Resetting garbage to false marks the array as compact.
            int size = loaders.count;
            Object[] values = loaders.values;
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            loaders.count = index;
            loaders.garbage = false;
        }
    }

    public LoaderManagerImpl(LifecycleOwner2 lifecycleOwner, ModelStore store) {
        super(0);
        host = lifecycleOwner;
        // With the store and factory, the provider returns the view model already stored under the
        // key, or creates one through FACTORY.
        ModelProvider provider = new ModelProvider(store, LoaderViewModel.FACTORY, ModelExtras.Empty.INSTANCE);
        KotlinClassRef modelClass = Reflections.factory.kotlinClass(LoaderViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // A null qualified name marks a local or anonymous class, which cannot serve as a
        // ViewModel key.
        if (qualifiedName == null) {
            MiscHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the fixed prefix plus the class name. For example, a name "a.B" gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B", so the same store returns the
        // same instance on each construction.
        viewModel = (LoaderViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    @Override
    public final String toString() {
        // Uses an initial capacity of 128 characters to fit the usual output without growing.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        if (host == null) {
            sb.append("null");
        } else {
            String simpleName = host.getClass().getSimpleName();
            String s = simpleName;
            // getSimpleName is empty for anonymous classes. The fallback takes the text after the
            // last dot of the full name, so "com.x.Outer$1" gives "Outer$1".
            if (s.length() <= 0) {
                String fullName = host.getClass().getName();
                int lastDot = fullName.lastIndexOf('.');
                s = lastDot > 0 ? fullName.substring(lastDot + 1) : fullName;
            }
            sb.append(s);
            sb.append('{');
            // The identity hash in hex tells apart host instances of the same class.
            sb.append(Integer.toHexString(System.identityHashCode(host)));
        }
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Print the LoaderManager's state into the given stream.
     *
     * @param prefix Text to print at the front of each line.
     * @param writer A PrintWriter to which you can dump your state.
     */
    @Deprecated
    public final void dump(String prefix, PrintWriter writer) {
        ItemArrayList<LoaderInfo> loaders = viewModel.loaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            // Detail lines are indented four spaces deeper than the "Loaders:" header, and entry
            // lines two spaces deeper.
            String innerPrefix = prefix.concat("    ");
            if (loaders.size() > 0) {
                LoaderInfo info = loaders.valueAt(0);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keyAt(0));
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                writer.print(0);
                writer.print(" mArgs=");
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println((Object) null);
                throw null;
            }
        }
    }

    public static final class LoaderInfo<D> extends MutableLiveData<D> {

        @Override
        public final void onInactive() {
            throw null;
        }

        @Override
        public final void onActive() {
            throw null;
        }

        /**
         * Return a String-ified representation of this object.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(64);
            sb.append("LoaderInfo{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" #");
            sb.append(0);
            sb.append(" : ");
            sb.append("null");
            sb.append("}}");
            return sb.toString();
        }
    }
}
