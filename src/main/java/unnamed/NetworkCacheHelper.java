/*
 * Multi-role helper whose single target object decides what it does: it guards a ReentrantLock,
 * counts indices in a state flow of int arrays, keeps a depth-sorted set of layout nodes, builds
 * Kotlin reflection objects from descriptors, names and stores Lottie network cache files, adapts
 * tasks and call callbacks to futures and coroutines, and forwards measurement calls. The
 * constructors choose the target, and each method casts target to the type it needs, so a method
 * meant for another role throws ClassCastException. The kind field is read only by toString.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;

import com.airbnb.lottie.network.FileExtension;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;

import kotlinx.coroutines.flow.StateFlowImpl;

public class NetworkCacheHelper implements DescriptorVisitor, Callback, LazySupplier, MeasurementNetworkCallback,
        MeasurementComponent, Lockable, AsyncCallable, FlowEmitter, OnCompleteListener {

    /**
     * Role tag set by each constructor, e.g. 10 for the layout-node set.
     */
    public final int kind;

    /**
     * Delegate for the current role; left null by the (byte, int) constructor, so any method that
     * dereferences it then throws.
     */
    public Object target;

    public NetworkCacheHelper(byte marker, int kind) {
        this.kind = kind;
    }

    public void incrementCounts(Set set) {
        // A null set throws NullPointerException here, and an empty set returns without touching
        // the flow.
        set.getClass();
        if (true ^ set.isEmpty()) {
            StateFlowImpl stateFlowImpl = ((StateFlowImpl) this.target);
            // Compare-and-set retry loop: builds a fresh array from the current value and starts
            // over if another writer changed it meanwhile. For counts [0, 2, 1] and set {1, 2} the
            // new value is [0, 3, 2]; set members outside the array are ignored.
            do {
                Object obj = stateFlowImpl.getValue();
                int[] counts = (int[]) obj;
                int size = counts.length;
                int[] newCounts = new int[size];
                for (int i = 0; i < size; i++) {
                    newCounts[i] = set.contains(i) ? counts[i] + 1 : counts[i];
                }
                TaggedAdapter nullValue = NetworkFetcher.NULL_VALUE;
                Object obj2 = obj == null ? nullValue : obj;
                if (stateFlowImpl.e(obj2, (Object) newCounts)) {
                    return;
                }
            } while (true);
        }
    }

    @Override
    public Context getContextHandle() {
        throw null;
    }

    /**
     * Casting builder to Unit checks its type and non-nullness; the function is created in the
     * target declaration container.
     */
    @Override
    public Object createFunction(FunctionDescriptor descriptor, Object builder) {
        ((Unit) builder).getClass();
        return new KFunctionImpl(((KDeclarationContainerImpl) this.target), descriptor);
    }

    @Override
    public Object createProperty(PropertyNode descriptor, Object builder) {
        Unit unit = (Unit) builder;
        KDeclarationContainerImpl container = (KDeclarationContainerImpl) this.target;
        descriptor.getClass();
        unit.getClass();
        // Counting dispatch and extension receivers gives 0 to 2, which picks the property class;
        // a member var with no extension receiver gives 1 and a KMutableProperty1Impl.
        int receiverParametersCount = (descriptor.dispatchReceiverParameter != null ? 1 : 0)
                + (descriptor.extensionReceiverParameter != null ? 1 : 0);
        if (descriptor.isVar) {
            if (receiverParametersCount == 0) {
                return new KMutableProperty0Impl(container, descriptor);
            }
            if (receiverParametersCount == 1) {
                return new KMutableProperty1Impl(container, descriptor);
            }
            if (receiverParametersCount == 2) {
                return new KMutableProperty2Impl(container, descriptor);
            }
        } else {
            if (receiverParametersCount == 0) {
                return new KProperty0Impl(container, descriptor);
            }
            if (receiverParametersCount == 1) {
                return new KProperty1Impl(container, descriptor);
            }
            if (receiverParametersCount == 2) {
                return new KProperty2Impl(container, descriptor);
            }
        }
        StringFormatter.fail(descriptor, "Unsupported property: ");
        return null;
    }

    @Override
    public Object resolveParameter(kotlin.reflect.jvm.internal.impl.descriptors.impl.e parameterDescriptor, Object builder) {
        return null;
    }

    @Override
    public MeasurementLogger createDescriptor() {
        throw null;
    }

    @Override
    public Object resolveNone(LazyPackageViewDescriptorImpl packageViewDescriptor, Object builder) {
        return null;
    }

    /**
     * Delegates to the ReentrantLock target; each lock must be matched by an unlock on the same
     * thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public Object produceEmpty(NullDescriptor nullDescriptor, Object builder) {
        return null;
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    @Override
    public ServiceHandle createHandle() {
        throw null;
    }

    /**
     * Copies the stream in 1 KB chunks into the cache file named with the temporary extension and
     * returns that file; input and output are both closed even when reading or writing fails.
     */
    public File writeCacheFile(String key, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(key, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public Object resolveDeclaration(DeclarationNode propertyDescriptor, Object builder) {
        return null;
    }

    @Override
    public Object resolveVariable(VariableAccessor variableAccessor, Object builder) {
        return null;
    }

    @Override
    public Object resolveClass(ClassNode classDescriptor, Object builder) {
        return null;
    }

    public static String cacheFileName(String cacheKey, FileExtension extension, boolean temp) {
        String extend = temp ? extension.tempExtension() : extension.extension;
        String fileName = cacheKey.replaceAll("\\W+", "");
        // The cleaned key may use 242 characters minus the extension length; a 5-character
        // extension leaves 237.
        int maxFileNameLength = 242 - extend.length();
        String prefix = "lottie_cache_";
        if (fileName.length() > maxFileNameLength) {
            try {
                // Over the limit the key becomes its MD5 digest as 32 lowercase hex characters;
                // without MD5 it is cut to the limit.
                byte[] digest = MessageDigest.getInstance("MD5").digest(fileName.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                fileName = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                fileName = fileName.substring(0, maxFileNameLength);
            }
        }
        return ExceptionLogger.concat(prefix, fileName, extend);
    }

    @Override
    public ComponentContext createContext() {
        throw null;
    }

    /**
     * Resolves the lottie_network_cache directory under the cache dir of the Context held in the
     * target's own target, creating it on each call if missing.
     */
    public File getNetworkCacheDir() {
        Context context = (Context) ((CallbackAdapter) this.target).target;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first so the directory can be created
        // in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public PackageHandle createPackageHandle() {
        throw null;
    }

    /**
     * Tries the final (non-temporary) name for the key with JSON, then ZIP, then GZIP, and returns
     * the first that exists or null when none does.
     */
    public File findCachedFile(String cacheKey) throws FileNotFoundException {
        File file = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public Object resolveAlias(AbstractTypeAliasDescriptor typeAliasDescriptor, Object builder) {
        return null;
    }

    @Override
    public Object resolveCallable(kotlin.reflect.jvm.internal.impl.descriptors.impl.c callableMemberDescriptor, Object builder) {
        return null;
    }

    /**
     * Setters, constructors and getters are all built as KFunctionImpl objects through
     * createFunction.
     */
    @Override
    public Object transformSetter(SetterNode setter, Object builder) {
        return createFunction(setter, builder);
    }

    @Override
    public Object transform(ConstructorNode function, Object builder) {
        return createFunction(function, builder);
    }

    public ResolvedClassifier resolve(QualifiedName fqName) {
        // The resolver target is assigned after construction; while it is still null, the
        // uninitialized-property error is reported instead of resolving.
        DescriptorResolver resolver = (DescriptorResolver) this.target;
        if (resolver != null) {
            return resolver.resolve(fqName);
        }
        LateinitErrors.uninitialized("resolver");
        throw null;
    }

    @Override
    public Object transformGetter(GetterNode getter, Object builder) {
        return createFunction(getter, builder);
    }

    public void touchTarget() {
        ((ComposeBridge) this.target).getClass();
    }

    @Override
    public Object emitTo(ValueCollector collector, Continuation continuation) {
        Object emit = collector.emit(this.target, continuation);
        // A suspended emit returns the COROUTINE_SUSPENDED marker so the caller suspends too; any
        // other result is replaced by Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * Wraps the FlagBuilder target with the given name and default in a new BooleanFlag on each
     * call.
     */
    public BooleanFlag newSession(String flagName, boolean defaultAllowed) {
        FlagBuilder session = (FlagBuilder) this.target;
        return new BooleanFlag(flagName, session, defaultAllowed);
    }

    @Override
    public ListenableFuture call() {
        return (AbstractFuture) this.target;
    }

    public void flushPending() {
        PackageHandle packageHandle = ((AppMeasurement) this.target).packageHandle;
        // The package handle is checked for being active before it is flushed.
        AppMeasurement.checkActive(packageHandle);
        packageHandle.flush();
    }

    @Override
    public void logEvent(String event, int status, Throwable error, byte[] body, Map headers) {
        ((com.google.android.gms.measurement.internal.d) this.target).B(event, status, error, body, headers);
    }

    @Override
    public void onComplete(TaskResult task) {
        // Mirrors the task onto the target future: cancellation cancels it without interrupting,
        // success passes the result to l, failure passes the exception to m, and a failure without
        // an exception is reported as an unexpected state.
        AbstractFuture future = (SettableTaskFuture) this.target;
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.l(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                future.m(exception);
            } else {
                TaskErrors.unexpectedState();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // The throwable is null-checked, then the continuation resumes with it wrapped as a failed
        // Result.
        throwable.getClass();
        ((kotlinx.coroutines.c) this.target).resumeWith(Result.constructor_impl(new Result.Failure(throwable)));
    }

    /**
     * Resumes the continuation with the response as a successful Result.
     */
    @Override
    public void onSuccess(Call call, Response2 response) {
        ((kotlinx.coroutines.c) this.target).resumeWith(Result.constructor_impl(response));
    }

    @Override
    public String toString() {
        // Only kind 10 prints its layout-node set; other kinds use Object.toString.
        switch (kind) {
            case 10:
                return ((SortedSet) this.target).toString();
            default:
                return super.toString();
        }
    }

    public boolean removeNode(LayoutNode layoutNode) {
        // Only attached nodes may be removed; a detached node is reported as an illegal state
        // before the set is touched.
        if (!layoutNode.b()) {
            ComposeErrors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedSet) this.target).remove(layoutNode);
    }

    @Override
    public Object get() {
        Context context = ((ViewModelDependencies) this.target).context;
        Object sharedState = com.google.android.gms.internal.measurement.d1.j;
        try {
            // Returns the ApplicationInfo of the com.google.android.gms package wrapped in
            // Optional, or absent when the package manager cannot find it.
            return Optional.of(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0));
        } catch (PackageManager.NameNotFoundException e) {
            return Optional.absent();
        }
    }

    public void addNode(LayoutNode layoutNode) {
        if (!layoutNode.b()) {
            ComposeErrors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedSet) this.target).add(layoutNode);
    }

    public NetworkCacheHelper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    public NetworkCacheHelper(AppMeasurement appMeasurement) {
        this.kind = 15;
        Preconditions.checkNotNull(appMeasurement);
        this.target = appMeasurement;
    }

    /**
     * Layout-node role: kind 10, with an empty set ordered by LayoutNodeComparators.COMPARATOR.
     */
    public NetworkCacheHelper() {
        this.kind = 10;
        this.target = new SortedSet<>(LayoutNodeComparators.COMPARATOR);
    }

    public NetworkCacheHelper(boolean z) {
        this.kind = 2;
        this.target = new AtomicBoolean(z);
    }

    /**
     * Kind 13 starts a state flow of length zero counts, e.g. length 3 gives [0, 0, 0]; any other
     * kind ignores length and creates a ReentrantLock.
     */
    public NetworkCacheHelper(int length, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = StateFlowFactory.create(new int[length]);
                return;
            default:
                this.target = new ReentrantLock();
                return;
        }
    }
}
