/*
 * A zero-argument callback that builds a Kotlin type for the owner's signature, with no type
 * arguments and the shared attributes constant from h. The type's member scope is wrapped in a
 * LazyScopeAdapter, built from the shared LockBasedStorageManager and a FragmentActionCallback
 * that holds this factory with variant 0. A new type object is built on every call to invoke.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

public final class LazyKotlinTypeFactory implements Callback0 {
    public final ClassOwner owner;
    public final PropertyName provider;

    public LazyKotlinTypeFactory(ClassOwner owner, PropertyName provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.types.h.e.getClass();
        kotlin.reflect.jvm.internal.impl.types.h attributes = kotlin.reflect.jvm.internal.impl.types.h.s;
        Signature2 signature = this.owner.getSignature();
        List emptyList = Collections.EMPTY_LIST;
        FragmentActionCallback scopeProvider = new FragmentActionCallback(this, 0);
        LockBasedStorageManager lockBasedStorageManager = LockBasedStorageManager.e;
        // requireNonNull fails fast if the shared storage manager has not been set.
        return KotlinTypeFactory.f(signature, emptyList, attributes, false, new LazyScopeAdapter(Objects.requireNonNull(lockBasedStorageManager), scopeProvider));
    }
}
