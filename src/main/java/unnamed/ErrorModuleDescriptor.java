/*
 * A single shared module descriptor for an error module that answers most queries with an empty or
 * neutral value. It sees no other module's internals and has no annotations, sub-packages or
 * dependencies. It returns itself as its original and returns null from accept, getCapability and
 * copy. Its name comes from the debug text of ErrorEntity.ERROR_MODULE. getPackage is the only
 * query that throws, so callers must not look up packages through it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorModuleDescriptor implements ModuleDescriptor {
    public static final ErrorModuleDescriptor INSTANCE = new ErrorModuleDescriptor();

    public static final PropertyName NAME = PropertyName.of(ErrorEntity.ERROR_MODULE.getDebugText());

    @Override
    public final boolean shouldSeeInternalsOf(ModuleDescriptor targetModule) {
        return false;
    }

    @Override
    public final <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data) {
        return null;
    }

    @Override
    public final <T> T getCapability(ModuleCapability capability) {
        return null;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final DeclarationDescriptor copy() {
        return null;
    }

    @Override
    public final ItemSet getAnnotations() {
        return ItemSet.Companion.EMPTY;
    }

    @Override
    public final PropertyName getName() {
        return NAME;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.builtins.e getBuiltIns() {
        return ErrorModuleDescriptor.builtIns;
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super PropertyName, Boolean> nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final PackageViewDescriptor getPackage(FqName fqName) {
        // Throws for every package name instead of returning an empty view.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final List<ModuleDescriptor> getAllDependencyModules() {
        return emptyList;
    }

    public static final EmptyList emptyList = EmptyList.INSTANCE;

    public static final kotlin.reflect.jvm.internal.impl.builtins.b builtIns;

    static {
        EmptySet emptySet = EmptySet.INSTANCE;

        kotlin.reflect.jvm.internal.impl.builtins.b.a companion = kotlin.reflect.jvm.internal.impl.builtins.b.f;
        // Set once at class load; getBuiltIns returns this same object on every call.
        builtIns = kotlin.reflect.jvm.internal.impl.builtins.b.g;
    }

}
