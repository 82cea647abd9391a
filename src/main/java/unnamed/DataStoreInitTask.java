/*
 * Runs one of two configuration jobs, chosen by taskId. Id 0 makes sure a store for the
 * "all_accounts.pb" file under the "phenotype" module exists in a static factory shared through
 * DataStoreRegistry, creating the factory and the store on first use. It then queues an update of
 * that store for the manager's app key. Any other id reads the manager's current snapshot and asks
 * a lazily supplied task source for a commit task, either through a built request message or by
 * snapshot token alone, depending on the shared storage flags. Both paths hand follow-up work to
 * listeners on the executor from settings.a().
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzti;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class DataStoreInitTask implements Runnable {
   /**
    * Selects the branch in run: 0 initialises the store, and every other value commits the
    * snapshot.
    */
   public final int taskId;
   /**
    * Supplies the settings, app key and configuration snapshot read by both branches, and is
    * passed on to the listeners they register.
    */
   public final ConfigManager configManager;

   public DataStoreInitTask(ConfigManager configManager, int taskId) {
      this.taskId = taskId;
      this.configManager = configManager;
   }

   @Override
   public final void run() {
      int taskId = this.taskId;
      ConfigManager configManager = this.configManager;
      switch (taskId) {
         case 0: {
            // Opens the shared "all_accounts.pb" store and queues an update for the app key
            com.google.android.gms.internal.measurement.d1 settings = configManager.settings;
            String appKey = configManager.appKey;
            VariantConfig defaultVariant = DataStoreRegistry.variantConfig;
            Optional.absent();
            Context context = settings.b;
            Pattern pattern = FileUris.pattern;
            FileUriBuilder uriBuilder = new FileUriBuilder(context);
            uriBuilder.setModule("phenotype");
            uriBuilder.setRelativePath("all_accounts.pb");
            // build may return null; the "Null uri" branch at the bottom then only reports the
            // error, and the store is never touched.
            Uri uri = uriBuilder.build();
            if (uri != null) {
               // A null schema is reported the same way, and no store is created.
               com.google.android.gms.internal.measurement.s1 schema = com.google.android.gms.internal.measurement.s1.x();
               if (schema != null) {
                  Optional variantOptional = Optional.of(DataStoreRegistry.variantConfig);
                  ImmutableList migrations = ImmutableList.of();
                  // The config is both the recipe for a new store and the value compared against
                  // the config stored beside an existing store below; here it is given an empty
                  // migration list.
                  DataStoreConfigImpl config = new DataStoreConfigImpl(uri, schema, variantOptional, migrations);
                  DataStoreFactory factory = DataStoreRegistry.factory;
                  // Double-checked creation of the shared factory: the unlocked read skips the
                  // lock once a factory exists, and the second read inside the lock stops two
                  // threads that both saw null from each building one.
                  if (factory == null) {
                     Object registryLock = DataStoreRegistry.lock;
                     synchronized (registryLock) {
                        factory = DataStoreRegistry.factory;
                        if (factory == null) {
                           UriTransform uriTransform = UriTransform.INSTANCE;
                           HashMap variantFactories = new HashMap<>();
                           TaskExecutor taskExecutor = settings.a();
                           FileStorage fileStorage = (FileStorage) settings.f.get();
                           SingleProcessVariantFactory singleProcessFactory = SingleProcessVariantFactory.INSTANCE;
                           zzti.ALLOWED.getClass();
                           // Rejects a second registration under the same variant ID; the map is
                           // new here, so at this point it holds only the "singleproc" entry.
                           RemoteConfigFetcher.checkArgument(!variantFactories.containsKey("singleproc"),
                                 "There is already a factory registered for the ID %s", "singleproc");
                           variantFactories.put("singleproc", singleProcessFactory);
                           // Publishes the factory to the static field and the local in one step,
                           // so later runs and the code below use the same instance.
                           factory = DataStoreRegistry.factory = new DataStoreFactory(taskExecutor, fileStorage, uriTransform, variantFactories);
                        }
                     }
                  }

                  // Stores are cached per URI as a Pair of the store and the config that created
                  // it, so repeated runs reuse the store for this file.
                  ConcurrentHashMap stores = factory.stores;
                  Uri storeUri = config.uri;
                  Pair entry = (Pair) stores.get(storeUri);
                  if (entry == null) {
                     Uri configUri = config.uri;
                     // A missing last segment becomes "" and then fails the extension check below.
                     RemoteConfigFetcher.checkArgument(configUri.isHierarchical(), "Uri must be hierarchical: %s", configUri);
                     String lastPathSegment = configUri.getLastPathSegment();
                     int marker = SystemClockHolder.marker;
                     if (lastPathSegment == null) {
                        lastPathSegment = "";
                     }

                     // Character code 46 is '.'; the text after the last dot must be exactly "pb",
                     // so "all_accounts.pb" passes while "all_accounts" or "a.PB" fails.
                     int extensionIndex = lastPathSegment.lastIndexOf(46);
                     RemoteConfigFetcher.checkArgument((extensionIndex == -1 ? "" : lastPathSegment.substring(extensionIndex + 1)).equals("pb"),
                           "Uri extension must be .pb: %s", configUri);
                     // The config's handler must be set before a backend is built from it.
                     RemoteConfigFetcher.checkState(config.handler != null, "Handler cannot be null");
                     // The variant factory is looked up by the same "singleproc" ID that was
                     // registered when the factory was created.
                     VariantFactory variantFactory = (VariantFactory) factory.variantFactories.get("singleproc");
                     RemoteConfigFetcher.checkArgument(variantFactory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
                     String fileName = config.uri.getLastPathSegment();
                     if (fileName == null) {
                        fileName = "";
                     }

                     int dotIndex = fileName.lastIndexOf(46);
                     // Drops the extension: "all_accounts.pb" gives the base name "all_accounts",
                     // which is passed to the variant factory.
                     String baseName = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;
                     // The config URI and the factory's uriTransform go into this future, which
                     // the new store holds alongside its backend.
                     com.google.common.util.concurrent.b.a fileFuture = com.google.common.util.concurrent.g.C0(com.google.common.util.concurrent.g.y0(config.uri),
                           factory.uriTransform, com.google.common.util.concurrent.i.a());
                     Executor executor = factory.executor;
                     FileStorage storage = factory.storage;
                     zzti policy = zzti.ALLOWED;
                     // checkPolicy runs after create with the same zzti.ALLOWED policy, before any
                     // store is built.
                     StorageBackend backend = variantFactory.create(config, baseName, executor, storage, policy);
                     variantFactory.checkPolicy(policy);
                     ConfigStore newStore = new ConfigStoreImpl(backend, fileFuture);
                     ImmutableList configMigrations = config.migrations;
                     // Migrations are attached only when the config has some, and the combiner is
                     // added to the store's initializers while holding the store's own lock.
                     if (!configMigrations.isEmpty()) {
                        ListFutureCombiner combiner = new ListFutureCombiner(configMigrations, executor);
                        Object storeLock = newStore.lock;
                        synchronized (storeLock) {
                           newStore.initializers.add(combiner);
                        }
                     }

                     entry = Pair.create(newStore, config);
                     // If another thread cached a store for this URI in the meantime, putIfAbsent
                     // returns it and that store is used instead, so each URI keeps one store even
                     // under races.
                     Pair existing = (Pair) stores.putIfAbsent(storeUri, entry);
                     if (existing != null) {
                        entry = existing;
                     }
                  }

                  ConfigStore store = (ConfigStoreImpl) entry.first;
                  DataStoreConfig storedConfig = (DataStoreConfig) entry.second;
                  // A cached store is reused only when its stored config is equal to this one.
                  if (config.equals(storedConfig)) {
                     // Queues the app-key update on the store and attaches UpdateListener to the
                     // resulting future; both are handed the executor from settings.a().
                     com.google.common.util.concurrent.b.b_2 update = store.updateData(new FutureTransform(appKey, 0), settings.a());
                     update.addListener(new UpdateListener(configManager, update, 0), settings.a());
                  } else {
                     // Only two of the message's placeholders are filled here; the last stays open
                     // for the field name that each check below supplies.
                     String message = ArrayUtils2.lenientFormat("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]",
                           config.schema.getClass().getSimpleName(), config.uri);
                     // Each check fails on the first field that differs, e.g. a different schema
                     // stops at "schema" with that name in the message.
                     RemoteConfigFetcher.checkArgument(config.uri.equals(storedConfig.uri()), message, "uri");
                     RemoteConfigFetcher.checkArgument(config.schema.equals(storedConfig.schema()), message, "schema");
                     RemoteConfigFetcher.checkArgument(config.handler.equals(storedConfig.handler()), message, "handler");
                     RemoteConfigFetcher.checkArgument(config.migrations.equals(storedConfig.migrations()), message, "migrations");
                     RemoteConfigFetcher.checkArgument(config.variantConfig.equals(storedConfig.variantConfig()), message, "variantConfig");
                     boolean sameRegistryFlag = config.useGeneratedExtensionRegistry == storedConfig.useGeneratedExtensionRegistry();
                     RemoteConfigFetcher.checkArgument(sameRegistryFlag, message, "useGeneratedExtensionRegistry");
                     // Reached only when every listed field matches yet the configs are still
                     // unequal; the open placeholder is then filled with "unknown".
                     MiscHelper.reportError(ArrayUtils2.lenientFormat(message, "unknown"));
                  }
               } else {
                  StringHelper.reportError("Null schema");
               }
            } else {
               StringHelper.reportError("Null uri");
            }

            return;
         }
         default: {
            // Commits the current configuration snapshot, then handles its outcome
            ConfigSnapshot snapshot = configManager.getConfiguration();
            String snapshotToken = snapshot.snapshotToken;
            com.google.android.gms.internal.measurement.d1 settings = configManager.settings;
            LazySupplier taskSourceSupplier = settings.d;
            SharedStorageInfo storageInfo = settings.g.b();
            // When set, this allows a commit with an empty token and also adds the app key to the
            // request.
            boolean allowEmptySnapshotToken = storageInfo.allowEmptySnapshotToken;
            com.google.common.util.concurrent.a.a_2 task;
            if (storageInfo.enableCommitV2Api) {
               // Without a token and without permission to go without one there is nothing to
               // commit, so no task is created or scheduled.
               if (SystemClockHolder.isNullOrEmpty(snapshotToken) && !allowEmptySnapshotToken) {
                  com.google.common.util.concurrent.h done = com.google.common.util.concurrent.h.e;
                  return;
               }

               // The request gets a version message built from the snapshot's two version numbers,
               // then the token and the app key when they apply.
               BaseMeasurementDelegate requestBuilder = com.google.android.gms.internal.measurement.g1.x();
               IntPair version = snapshot.version;
               int first = version.first;
               BaseMeasurementDelegate versionBuilder = com.google.android.gms.internal.measurement.f1.w();
               // ensureMutable comes before every write through builder.instance, for the version
               // builder and the request builder alike.
               versionBuilder.ensureMutable();
               ((com.google.android.gms.internal.measurement.f1) versionBuilder.instance).x(first);
               int second = version.second;
               versionBuilder.ensureMutable();
               ((com.google.android.gms.internal.measurement.f1) versionBuilder.instance).y(second);
               com.google.android.gms.internal.measurement.f1 versionMessage = (com.google.android.gms.internal.measurement.f1) versionBuilder.build();
               requestBuilder.ensureMutable();
               ((com.google.android.gms.internal.measurement.g1) requestBuilder.instance).z(versionMessage);
               // The token is left unset rather than set empty, so an allowed empty-token commit
               // carries only the version and the app key.
               if (!SystemClockHolder.isNullOrEmpty(snapshotToken)) {
                  requestBuilder.ensureMutable();
                  ((com.google.android.gms.internal.measurement.g1) requestBuilder.instance).y(snapshotToken);
               }

               if (allowEmptySnapshotToken) {
                  String appKey = configManager.appKey;
                  requestBuilder.ensureMutable();
                  ((com.google.android.gms.internal.measurement.g1) requestBuilder.instance).A(appKey);
               }

               task = ((SessionTaskSource) taskSourceSupplier.get()).getTaskByEvent((com.google.android.gms.internal.measurement.g1) requestBuilder.build());
            } else {
               // This path always needs a token, whatever allowEmptySnapshotToken says.
               if (SystemClockHolder.isNullOrEmpty(snapshotToken)) {
                  com.google.common.util.concurrent.h done = com.google.common.util.concurrent.h.e;
                  return;
               }

               // The task is looked up by the token string alone; no version or app key is sent.
               task = ((SessionTaskSource) taskSourceSupplier.get()).getTaskByName(snapshotToken);
            }

            // The commit task, the zzmk class and a TaskFunction bound to the manager go to g.v0
            // with the settings executor, which is where the outcome is handled.
            com.google.common.util.concurrent.g.v0(task, zzmk.class, new TaskFunction(configManager, 0), settings.a());
            return;
         }
      }
   }
}
