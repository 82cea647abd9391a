/*
 * Resolves transport backends by name, creating each at most once and caching it. getBackend
 * checks the cache first. On a miss, BackendLoader builds a map from backend names to factory
 * class names out of the TransportBackendDiscovery service's manifest metadata, doing so only on
 * its first use, and then instantiates the named BackendFactory reflectively. The factory's create
 * receives a CreationContext made from the three values held in params plus the name. A name with
 * no factory returns null and is not cached, so each later call looks it up again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry implements BackendLookup {
    public final HashMap backends;
    public final BackendLoader loader;
    public final LazyValue params;

    public static final class BackendLoader {
        /**
         * Stays null until the first loadBackend call, then is fixed for the loader's lifetime; a
         * name missing from it can never load later.
         */
        public Map<String, String> backendNames = null;
        public final Context context;

        public BackendLoader(Context context) {
            this.context = context;
        }

        public final BackendFactory loadBackend(String backendName) {
            if (this.backendNames == null) {
                Context context = this.context;
                BaseBundle bundle = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, without which metaData would
                        // not be filled in.
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                        if (serviceInfo != null) {
                            bundle = serviceInfo.metaData;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // no discovery service metadata, so no backends
                }
                if (bundle == null) {
                    // A missing package manager, service entry or metadata bundle all end here, so
                    // every later lookup returns null.
                    this.backendNames = Collections.EMPTY_MAP;
                } else {
                    HashMap hashMap = new HashMap();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // A key such as backend:x.y.Factory with value " cct, legacy," maps cct
                        // and legacy to x.y.Factory, since substring(8) strips the eight-character
                        // prefix. Splitting with limit -1 keeps the trailing empty piece, and the
                        // isEmpty check drops it. A name listed under two keys keeps whichever key
                        // the bundle iterates last.
                        if ((value instanceof String) && key.startsWith("backend:")) {
                            for (String part : ((String) value).split(",", -1)) {
                                String trim = part.trim();
                                if (!trim.isEmpty()) {
                                    hashMap.put(trim, key.substring(8));
                                }
                            }
                        }
                    }
                    this.backendNames = hashMap;
                }
            }
            String className = (String) this.backendNames.get(backendName);
            if (className == null) {
                return null;
            }
            try {
                // The class needs an accessible no-argument constructor. A class that is not a
                // BackendFactory makes asSubclass throw ClassCastException, which is not caught
                // here and reaches getBackend's caller.
                return (BackendFactory) Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                new StringBuilder("Class ").append(className).append(" is not found.");
                // Each reflective failure yields null, so getBackend returns null without caching
                // anything.
                return null;
            } catch (IllegalAccessException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
                return null;
            } catch (InstantiationException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
                return null;
            } catch (NoSuchMethodException e) {
                "Could not instantiate ".concat(className);
                return null;
            } catch (InvocationTargetException e) {
                "Could not instantiate ".concat(className);
                return null;
            }
        }
    }

    public BackendRegistry(Context context, LazyValue lazyValue) {
        BackendLoader backendLoader = new BackendLoader(context);
        this.backends = new HashMap();
        this.loader = backendLoader;
        this.params = lazyValue;
    }

    /**
     * Synchronized, so the loader's one-time map building and the cache updates happen under this
     * registry's lock.
     */
    @Override // unnamed.BackendLookup
    public final synchronized TransportBackend getBackend(String backendName) {
        // Uses containsKey rather than a null check, so a null returned by a factory's create is
        // cached and returned without reloading.
        if (this.backends.containsKey(backendName)) {
            return (TransportBackend) this.backends.get(backendName);
        }
        BackendFactory factory = this.loader.loadBackend(backendName);
        if (factory == null) {
            return null;
        }
        LazyValue lazyValue = this.params;
        // params must hold a Context first and two Clocks second and third, or these casts fail.
        TransportBackend create = factory.create(new CreationContext((Context) lazyValue.first, (Clock) lazyValue.second, (Clock) lazyValue.third, backendName));
        this.backends.put(backendName, create);
        return create;
    }
}
