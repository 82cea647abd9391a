/*
 * Hand-wired application-level dependency graph. The constructor keeps four module objects and
 * creates fourteen providers, one per numeric id from 0 to 13, each a SingletonProvider wrapped by
 * DoubleCheck.provider. Nothing is built at construction: the first get on a provider runs that
 * id's branch of SingletonProvider.get, which pulls its own dependencies through the component's
 * other provider fields. Building the API service therefore first creates the Retrofit builder,
 * Moshi, the HTTP client, its interceptor, shared preferences and the application context. The
 * Retrofit and Room setup steps are spelled out inline, together with their validation checks and
 * failure messages.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import com.dorleren.hantal.goshopier.Hilt_ShopierApp;
import com.dorleren.hantal.goshopier.db.ShopierDatabase;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ShopierAppComponent extends AbstractCallbackBase {

    /**
     * The module objects are only read into unused locals in get; none of their methods are called
     * by the shown bindings.
     */
    public final ApplicationModule applicationModule;

    /**
     * Field initializers run before the constructor body, so self is already set when the
     * providers below are created with it.
     */
    public final ShopierAppComponent self = this;

    public final AppBindings appBindings;

    public final FragmentNavigationUtils databaseModule;

    /**
     * Holds the application object that bindings 0, 6, 9, 11 and 13 cast to Hilt_ShopierApp; any
     * other type there fails with ClassCastException on the first get.
     */
    public final ApplicationHolder applicationRef;

    /**
     * Several field names do not match their contents: orderDao holds the account DAO (id 7),
     * networkMonitor an AnalyticsWrapper (9), preferenceRepository a CrashReporter (10),
     * dispatcherProvider an ActionDefaults (12) and notificationHelper an AppHolder (13).
     */
    public final Provider<AccountDaoProvider> orderDao;

    public final Provider<ShopService> apiService;

    public final Provider<SharedPreferences> sharedPreferences;

    public final Provider<AppHolder> notificationHelper;

    public final Provider<CrashReporter> preferenceRepository;

    public final Provider<Moshi> moshi;

    public final Provider<com.dorleren.hantal.goshopier.utils.ShopierDataProvider> deviceInfoProvider;

    public final Provider<ShopierDatabase> shopierDatabase;

    public final Provider<ActionDefaults> dispatcherProvider;

    public final Provider<AnalyticsWrapper> networkMonitor;

    public final Provider<OkHttpClient> okHttpClient;

    public final Provider<ErrorCodeInterceptor> errorCodeInterceptor;

    public final Provider<Context> provideContextProvider;

    public final Provider<Retrofit.Builder> builderProvider;

    public ShopierAppComponent(ApplicationHolder applicationRefParam, ApplicationModule applicationModuleParam, FragmentNavigationUtils databaseModuleParam, AppBindings appBindingsParam) {

        this.applicationModule = applicationModuleParam;
        this.applicationRef = applicationRefParam;
        this.appBindings = appBindingsParam;
        this.databaseModule = databaseModuleParam;
        // Each id must match the case in SingletonProvider.get that builds this field's type; a
        // swapped id would cast the wrong object to T unchecked and fail only at the caller.
        // Assignment order does not matter, because no get runs during construction.
        this.sharedPreferences = DoubleCheck.provider(new SingletonProvider<>(self, 0));
        this.moshi = DoubleCheck.provider(new SingletonProvider<>(self, 3));
        this.provideContextProvider = DoubleCheck.provider(new SingletonProvider<>(self, 6));
        this.errorCodeInterceptor = DoubleCheck.provider(new SingletonProvider<>(self, 5));
        this.okHttpClient = DoubleCheck.provider(new SingletonProvider<>(self, 4));
        this.builderProvider = DoubleCheck.provider(new SingletonProvider<>(self, 2));
        this.apiService = DoubleCheck.provider(new SingletonProvider<>(self, 1));
        this.shopierDatabase = DoubleCheck.provider(new SingletonProvider<>(self, 8));
        this.orderDao = DoubleCheck.provider(new SingletonProvider<>(self, 7));
        this.networkMonitor = DoubleCheck.provider(new SingletonProvider<>(self, 9));
        this.preferenceRepository = DoubleCheck.provider(new SingletonProvider<>(self, 10));
        this.deviceInfoProvider = DoubleCheck.provider(new SingletonProvider<>(self, 11));
        this.dispatcherProvider = DoubleCheck.provider(new SingletonProvider<>(self, 12));
        this.notificationHelper = DoubleCheck.provider(new SingletonProvider<>(self, 13));

    }

    /**
     * No module classes are reported; every call returns an empty immutable set.
     */
    @Override
    public final ImmutableSet getModuleClasses() {
        return ImmutableSet.of();
    }

    @Override
    public final ViewClickListener newComponentBuilder() {
        return new ViewClickListener(self, 8);
    }

    /**
     * Builds the binding selected by service. Dependencies come through the component's other
     * providers: id 1 pulls 2, 2 pulls 3 and 4, 4 pulls 5 and 6, and 5 pulls 0 and 6; 7 pulls 8, 8 pulls
     * 6, and 10 pulls 0. A cycle between ids would recurse without end.
     */
    public static final class SingletonProvider<T> implements Provider<T> {

        public final ShopierAppComponent component;

        /**
         * Selects the branch in get; valid values are 0 to 13, and anything else throws
         * AssertionError.
         */
        public final int service;

        public SingletonProvider(ShopierAppComponent componentParam, int serviceParam) {
            this.component = componentParam;
            this.service = serviceParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            try {
                // Only the database branch uses packageName, and it stays empty when the database
                // class has no package.
                String packageName = "";
                switch (service) {
                    case 0: {
                        ApplicationModule module = component.applicationModule;
                        Context context = ColorModelUtils.findApplication((Hilt_ShopierApp) component.applicationRef.shopierApp);
                        // Mode 0 is Context.MODE_PRIVATE; the file name comes from
                        // PreferenceNames.defaultName.
                        SharedPreferences preferences = context.getSharedPreferences(PreferenceNames.defaultName(context), 0);
                        return (T) preferences;
                    }

                    case 1: {
                        AppBindings bindings = component.appBindings;
                        Retrofit.Builder builder = component.builderProvider.get();
                        HttpUrl url = HttpUrl.get("https://www.shopier.me/apiv3/private/");
                        Objects.requireNonNull(url, "baseUrl == null");
                        List<String> pathSegments = url.pathSegments();
                        // The base URL must end in a slash. For a path /a/b/, pathSegments is [a,
                        // b, ""] and its last element is empty, while /a/b gives [a, b] and
                        // reaches failWithValue below.
                        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                            builder.baseUrl = url;
                            ArrayList converterFactories = builder.converterFactories;
                            OkHttpClient callFactory = builder.callFactory;
                            // With the builder from id 2, callFactory is the client built by id 4.
                            OkHttpClient client = callFactory == null ? new OkHttpClient() : callFactory;
                            MainThreadExecutor callbackExecutor = Platform.callbackExecutor;
                            BuiltInFactories builtInFactories = Platform.builtInFactories;
                            ArrayList callAdapterFactories = builder.callAdapterFactories;
                            // Caller-added adapters, here ResponseCallAdapterFactory from id 2,
                            // come before the platform defaults, so they get the first chance to
                            // adapt a return type.
                            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                            List defaultCallAdapterFactories = builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
                            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                            List defaultConverterFactories = builtInFactories.createDefaultConverterFactories();
                            int defaultConverterCount = defaultConverterFactories.size();
                            // Capacity counts the user factories, the single BuiltInConverters and
                            // the defaults.
                            int capacity = converterFactories.size() + 1 + defaultConverterCount;
                            ArrayList allConverterFactories = new ArrayList<>(capacity);
                            // BuiltInConverters goes first, then the Moshi converter from id 2,
                            // then the platform defaults; Retrofit tries converters in list order,
                            // so Moshi only sees types the built-ins decline.
                            allConverterFactories.add(new BuiltInConverters());
                            allConverterFactories.addAll(converterFactories);
                            allConverterFactories.addAll(defaultConverterFactories);
                            HttpUrl baseUrl = builder.baseUrl;
                            List converters = Collections.unmodifiableList(allConverterFactories);
                            List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
                            defaultCallAdapterFactories.size();
                            Retrofit retrofit = new Retrofit(client, baseUrl, converters, callAdapters, callbackExecutor);
                            // Only an interface can be proxied; a class falls through to
                            // Failures.fail.
                            if (ShopService.class.isInterface()) {
                                // Walk the service interface and all its super-interfaces; generics are not supported.
                                ArrayDeque deque = new ArrayDeque<>(1);
                                deque.add(ShopService.class);
                                while (!deque.isEmpty()) {
                                    Class candidate = (Class) deque.removeFirst();
                                    // Example: if ShopService extended a generic Base<T>, the walk
                                    // would reach Base and throw a message naming both interfaces.
                                    if (candidate.getTypeParameters().length != 0) {
                                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                        message.append(candidate.getName());
                                        if (candidate != ShopService.class) {
                                            message.append(" which is an interface of ");
                                            message.append(ShopService.class.getName());
                                        }
                                        String text = message.toString();
                                        throw new IllegalArgumentException(text);
                                    }
                                    Collections.addAll(deque, candidate.getInterfaces());
                                }
                                // Every call on the returned proxy goes to
                                // ServiceInvocationHandler, which holds the Retrofit instance
                                // built above.
                                Object service = Proxy.newProxyInstance(ShopService.class.getClassLoader(),
                                        new Class[]{ShopService.class}, new ServiceInvocationHandler(retrofit));
                                return (T) service;
                            }
                            Failures.fail("API declarations must be interfaces.");
                            return null;
                        }
                        ValueFailures.failWithValue(url, "baseUrl must end in /: ");
                        return null;
                    }

                    case 2: {
                        AppBindings bindings = component.appBindings;
                        // Pulls ids 3 and 4; id 1 copies the lists filled here, so entries added
                        // here come before the defaults it adds.
                        Moshi moshi = component.moshi.get();
                        OkHttpClient client = component.okHttpClient.get();
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.callFactory = client;
                        MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
                        builder.converterFactories.add(converterFactory);
                        ResponseCallAdapterFactory callAdapterFactory = new ResponseCallAdapterFactory();
                        builder.callAdapterFactories.add(callAdapterFactory);
                        return (T) builder;
                    }

                    case 3: {
                        AppBindings bindings = component.appBindings;
                        Moshi.Builder builder = new Moshi.Builder();
                        JsonAdapterFactory factory = new JsonAdapterFactory();
                        // Inserting at index 0 makes JsonAdapterFactory the first factory in the
                        // builder's list, ahead of any added to it.
                        builder.factories.add(0, factory);
                        return (T) new Moshi(builder);
                    }

                    case 4: {
                        AppBindings bindings = component.appBindings;
                        ErrorCodeInterceptor interceptor = component.errorCodeInterceptor.get();
                        // The HTTP response cache lives in the app's own cache directory.
                        File downloadCacheDirectory = new File(component.provideContextProvider.get().getCacheDir(), "http_cache");
                        // 10485760 bytes is 10 MiB, the most the cache may hold on disk.
                        Cache cache = new Cache(downloadCacheDirectory, 10485760L);
                        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
                        TimeUnit unit = TimeUnit.MINUTES;
                        // Read and write timeouts are one minute each; connect and call timeouts
                        // keep OkHttp's defaults.
                        OkHttpClient client = builder.readTimeout(1L, unit).writeTimeout(1L, unit).cache(cache)
                                .build();
                        if (client != null) {
                            return (T) client;
                        }
                        NullFailures.failNull("Cannot return null from a non-@Nullable @Provides method");
                        return null;
                    }

                    case 5: {
                        AppBindings bindings = component.appBindings;
                        // Pulls ids 0 and 6; the preferences come through the same provider field
                        // that id 10 reads.
                        SharedPreferences preferences = component.sharedPreferences.get();
                        Context context = component.provideContextProvider.get();
                        return (T) new ErrorCodeInterceptor(preferences, context);
                    }

                    case 6: {
                        ApplicationModule module = component.applicationModule;
                        // Supplies the application's application context, not the app object
                        // itself, to every binding that needs a Context.
                        Context applicationContext = ColorModelUtils.findApplication((Hilt_ShopierApp) component.applicationRef.shopierApp).getApplicationContext();
                        return (T) applicationContext;
                    }

                    case 7: {
                        FragmentNavigationUtils module = component.databaseModule;
                        ShopierDatabase database = component.shopierDatabase.get();
                        // Depends on id 8, so the first DAO request triggers the whole database
                        // setup below.
                        AccountDaoProvider dao = database.accountDao();
                        if (dao != null) {
                            return (T) dao;
                        }
                        NullFailures.failNull("Cannot return null from a non-@Nullable @Provides method");
                        return null;
                    }

                    case 8: {
                        FragmentNavigationUtils module = component.databaseModule;
                        Context context = component.provideContextProvider.get();
                        if (!TextChecks.isBlank("Shopier-db")) {
                            // Every list and set starts empty: no callbacks, type converters,
                            // migrations or auto-migration specs are registered. The rule checked
                            // below is that no migration version may also be marked as not
                            // requiring migration; with these empty sets it finds no conflict.
                            ArrayList callbacks = new ArrayList<>();
                            ArrayList typeConverters = new ArrayList<>();
                            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
                            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                            Set migrationsNotRequiredFrom = new LinkedHashSet<>();
                            LinkedHashSet migrationVersions = new LinkedHashSet<>();
                            ArrayList autoMigrationSpecs = new ArrayList<>();
                            KotlinClass databaseClass = KotlinReflection.factory.getOrCreateKotlinClass(ShopierDatabase.class);
                            IoExecutor ioExecutor = TaskExecutors.ioExecutor;
                            if (!migrationVersions.isEmpty()) {
                                Iterator iterator = migrationVersions.iterator();
                                while (iterator.hasNext()) {
                                    int version = ((Number) iterator.next()).intValue();
                                    if (migrationsNotRequiredFrom.contains(version)) {
                                        Failures.failWithMessage(MessageFormats.append(version,
                                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                        return null;
                                    }
                                }
                            }
                            OpenHelperFactory openHelperFactory = new OpenHelperFactory();
                            // AUTOMATIC is resolved against the context before the configuration
                            // is built, so the configuration receives a concrete mode for this
                            // device.
                            RoomDatabase.JournalMode resolvedJournalMode = journalMode.resolve$room_runtime(context);
                            // ioExecutor is passed in both executor positions.
                            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "Shopier-db",
                                    openHelperFactory, migrationContainer, callbacks, true, resolvedJournalMode,
                                    ioExecutor, ioExecutor, null, false, true, migrationsNotRequiredFrom, null, null,
                                    null, typeConverters, autoMigrationSpecs, false, null, null);
                            Class javaClass = JvmClassMapping.getJavaClass(databaseClass);
                            Package classPackage = javaClass.getPackage();
                            if (classPackage != null) {
                                String name = classPackage.getName();
                                if (name != null) {
                                    packageName = name;
                                }
                            }
                            String canonicalName = javaClass.getCanonicalName();
                            // Room generates "<NestedName>_Impl" next to the database class.
                            String flatName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                                    .replace('.', '_');
                            String implName = flatName.concat("_Impl");
                            Object instance;
                            try {
                                // For com.dorleren.hantal.goshopier.db.ShopierDatabase this loads
                                // com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl; a nested
                                // Outer.Inner would give Outer_Inner_Impl, and an empty package
                                // uses the bare name.
                                Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                        javaClass.getClassLoader());
                                // Needs an accessible no-argument constructor.
                                // NoSuchMethodException and InvocationTargetException are not
                                // caught below and leave unchanged through the outer catch.
                                instance = implClass.getDeclaredConstructor().newInstance();
                            } catch (ClassNotFoundException e) {
                                String message = "Cannot find implementation for " + javaClass.getCanonicalName() + ". " + implName
                                        + " does not exist. Is Room annotation processor correctly configured?";
                                throw new RuntimeException(message, e);
                            } catch (IllegalAccessException e) {
                                String message = "Cannot access the constructor " + javaClass.getCanonicalName();
                                throw new RuntimeException(message, e);
                            } catch (InstantiationException e) {
                                String message = "Failed to create an instance of " + javaClass.getCanonicalName();
                                throw new RuntimeException(message, e);
                            }
                            RoomDatabase database = (RoomDatabase) instance;
                            // The instance is initialised with the configuration before it is
                            // returned, so callers never receive an uninitialised database.
                            database.init(configuration);
                            return (T) database;
                        }
                        Failures.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }

                    case 9: {
                        ApplicationModule module = component.applicationModule;
                        Application application = ColorModelUtils.findApplication((Hilt_ShopierApp) component.applicationRef.shopierApp);
                        // Supplies the Application object itself, whereas id 6 gives its
                        // application context.
                        return (T) new AnalyticsWrapper(application);
                    }

                    case 10: {
                        ApplicationModule module = component.applicationModule;
                        SharedPreferences preferences = component.sharedPreferences.get();
                        // Reads preferences through the same provider that the error interceptor
                        // (id 5) uses.
                        return (T) new CrashReporter(preferences);
                    }

                    case 11: {
                        ApplicationModule module = component.applicationModule;
                        Application application = ColorModelUtils.findApplication((Hilt_ShopierApp) component.applicationRef.shopierApp);
                        return (T) new com.dorleren.hantal.goshopier.utils.ShopierDataProvider(application);
                    }

                    case 12: {
                        ApplicationModule module = component.applicationModule;
                        // Needs no dependencies and touches no module.
                        return (T) new ActionDefaults();
                    }

                    case 13: {
                        Hilt_ShopierApp shopierApp = (Hilt_ShopierApp) component.applicationRef.shopierApp;
                        // Wraps the app object directly, without the findApplication lookup the
                        // other application bindings use.
                        return (T) new AppHolder(shopierApp);
                    }

                    // Reached only by an id outside 0 to 13.
                    default: throw new AssertionError(service);
                }
            } catch (Throwable thrown) {
                // Every Throwable, checked or not, leaves unchanged; the leading throw only tells
                // the compiler that this path ends.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reflective database construction without wrapping them.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // E is inferred as RuntimeException at the call site and the cast is erased, so no
            // cast check runs and the original object is thrown as is.
            throw (E) thrown;
        }
    }
}
