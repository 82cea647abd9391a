/*
 * A class descriptor for a module and qualified name whose member scope is the same shared
 * MemberScope instance on every call, not one built from members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class EmptyClassDescriptor extends ClassDescriptorBase {
    public EmptyClassDescriptor(ModuleDescriptor moduleDescriptor, FqName fqName) {
        super(moduleDescriptor, fqName);
    }

    @Override
    public final MemberScope getMemberScope() {
        return MemberScope.a.b;
    }
}
