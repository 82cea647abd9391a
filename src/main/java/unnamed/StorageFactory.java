/*
 * Declares seven factory methods that return types from the Kotlin reflection storage package. Six
 * of them take a Function0 or Function1 computation; the first two also take a recursion handler,
 * and the first also takes a post-compute handler.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public interface StorageFactory {
    kotlin.reflect.jvm.internal.impl.storage.b a(Function0 function0, Function1 onRecursion, Function1 postCompute);

    kotlin.reflect.jvm.internal.impl.storage.a b(Function0 function0, EmptyList onRecursion);

    LockBasedStorageManager.j c(Function1 function1);

    LockBasedStorageManager.b d();

    LockBasedStorageManager.f e(Function0 function0);

    LockBasedStorageManager.k f(Function1 function1);

    LockBasedStorageManager.h g(Function0 function0);
}
