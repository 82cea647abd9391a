/*
 * Collects into a LinkedHashSet every class descriptor in a member scope that lists the source
 * class among its direct supertypes, optionally descending into nested scopes. Expect classes are
 * first replaced by what scope.g returns for their name. The set keeps insertion order and drops
 * duplicates across recursive calls.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class MemberCollector extends AbstractValueWriter {
    public static final void collectAccessibleMembers(ClassDescriptor source, LinkedHashSet<ClassDescriptor> destination, MemberScope scope, boolean recursive) {
        for (Declaration declaration : (Collection<Declaration>) kotlin.reflect.jvm.internal.impl.resolve.scopes.d.a.a(scope, DescriptorKindFilter.o, 2)) {
            if (declaration instanceof ClassDescriptor) {
                ClassDescriptor classDesc = (ClassDescriptor) declaration;
                // An expect class is replaced by the class found for its name, or by the class a
                // type alias points to; any other result yields null and the entry is skipped.
                if (classDesc.isExpect()) {
                    PropertyName propertyName = classDesc.getName();
                    propertyName.getClass();
                    Navigable contributedDescriptor = scope.g(propertyName, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (contributedDescriptor instanceof ClassDescriptor) {
                        classDesc = (ClassDescriptor) contributedDescriptor;
                    } else if (contributedDescriptor instanceof TypeAliasDescriptor) {
                        classDesc = ((TypeAliasDescriptor) contributedDescriptor).getClassDescriptor();
                    } else {
                        classDesc = null;
                    }
                }
                if (classDesc != null) {
                    // A null source is rejected through Checks.fail(27) before any supertype is
                    // compared.
                    if (source == null) {
                        Checks.fail(27);
                        throw null;
                    }
                    int flag = Checks.flag;
                    for (KotlinType supertype : classDesc.getTypeConstructor().getSupertypes()) {
                        if (Checks.sameFqName(supertype, source.getFqName())) {
                            destination.add(classDesc);
                            // One matching supertype is enough, so the remaining supertypes are
                            // not checked.
                            break;
                        }
                    }
                    // Recursion runs for every resolved class, whether or not it was added.
                    if (recursive) {
                        MemberScope nestedScope = classDesc.getNestedScope();
                        nestedScope.getClass();
                        collectAccessibleMembers(source, destination, nestedScope, recursive);
                    }
                }
            }
        }
    }
}
