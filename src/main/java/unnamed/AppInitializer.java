/*
 * Creates the startup components named in a metadata Bundle, each one after the components it
 * depends on. getInstance hands out one shared instance. discoverComponents keeps the keys whose
 * value equals the androidx_startup string and that name StartupInitializer classes, then passes
 * each one to initializeComponent. That method recurses depth first into dependencies, tracks the
 * classes on the current path to catch cycles, and stores each create result in mInitialized so
 * later requests reuse it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    /**
     * Set once under sLock in getInstance; volatile, so a thread that reads it as non-null sees a
     * fully built instance.
     */
    public static volatile AppInitializer sInstance = null;
    public static final Object sLock = new Object();
    public final Context mContext;
    /**
     * Classes found by discoverComponents; never cleared, so it grows across calls.
     */
    public final HashSet mDiscovered;
    /**
     * Maps each created class to what its create returned; it serves as both the done check and
     * the cache.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
        this.mContext = context.getApplicationContext();
    }

    public final Object initializeComponent(Class componentClass, HashSet hashSet) {
        HashMap initialized = this.mInitialized;
        boolean enabled = TraceSections.isEnabled();
        try {
            if (enabled) {
                String simpleName = componentClass.getSimpleName();
                TraceSections.beginSection(simpleName);
            }
            // Example: A depends on B and B depends on A. A enters the set, then B, then B asks
            // for A, which is still in the set, so this throws; B's catch wraps it as
            // StartupException.
            if (hashSet.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(componentClass)) {
                hashSet.add(componentClass);
                try {
                    StartupInitializer initializer = (StartupInitializer) componentClass.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls : (List<Class>) dependencies) {
                            if (!initialized.containsKey(cls)) {
                                initializeComponent(cls, hashSet);
                            }
                        }
                    }
                    Object create = initializer.create(this.mContext);
                    // Leaves the in-progress set before caching, so a later request for the same
                    // class finds the cache instead of a false cycle.
                    hashSet.remove(componentClass);
                    initialized.put(componentClass, create);
                    return create;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            return initialized.get(componentClass);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverComponents(Bundle bundle) {
        String string = this.mContext.getString(StringResources.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (StartupInitializer.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                Iterator it = this.mDiscovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
