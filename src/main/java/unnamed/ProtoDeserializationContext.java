/*
 * Passes the storage manager, module descriptor and package fragment provider unchanged to its
 * superclass and adds no behaviour of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ProtoDeserializationContext extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.a {
    public ProtoDeserializationContext(LockBasedStorageManager storageManager, ModuleDescriptor module, kotlin.reflect.jvm.internal.impl.descriptors.impl.c packageFragmentProvider) {
        super(storageManager, module, packageFragmentProvider);
    }
}
