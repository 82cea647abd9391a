/*
 * Narrows a wrapped member scope to classifiers only: name sets are passed straight through, while
 * contributed descriptors and single-name lookups are filtered. e first restricts the kind filter
 * to the classifier bits and then keeps only ItemSource results. g returns a lookup result only
 * when it is a ClassDescriptor or a TypeAliasDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ClassesMemberScope extends ClassesScopeBase
{
    public final MemberScope memberScope;

    public ClassesMemberScope(MemberScope memberScope1)
    {
        // Fails fast with a NullPointerException on a null scope.
        memberScope1.getClass();
        memberScope = memberScope1;
    }

    @Override
    public final Set a()
    {
        return memberScope.a();
    }

    @Override
    public final Set c()
    {
        return memberScope.c();
    }

    @Override
    public final Collection e(DescriptorKindFilter descriptorkindfilter, Callback4 callback4)
    {
        descriptorkindfilter.getClass();
        callback4.getClass();
        // Keeps only the classifier bits of the caller's mask; a request for functions alone
        // yields 0 here.
        int mask = DescriptorKindFilter.CLASSIFIERS_MASK & descriptorkindfilter.kindMask;
        DescriptorKindFilter restricted;
        // A zero mask means no classifier kind was asked for, so the wrapped scope is never
        // queried.
        if (mask == 0)
            restricted = null;
        else
            restricted = new DescriptorKindFilter(descriptorkindfilter.excludes, mask);
        if (restricted == null)
            return EmptyList.INSTANCE;
        // The query uses the narrowed filter, and the original exclusions are kept.
        Iterable iterable = (Iterable) memberScope.e(restricted, callback4);
        ArrayList list = new ArrayList();
        for (Object obj : iterable)
        {
            // Drops anything that is not an ItemSource, even if the wrapped scope returned it.
            if (obj instanceof ItemSource)
                list.add(obj);
        }
        return list;
    }

    @Override
    public final Set f()
    {
        return memberScope.f();
    }

    @Override
    public final Navigable g(Name name, NoLookupLocation nolookuplocation)
    {
        name.getClass();
        nolookuplocation.getClass();
        Navigable navigable = memberScope.g(name, nolookuplocation);
        if (navigable != null)
        {
            ClassDescriptor classdescriptor;
            // Class descriptors are preferred; any other non-null result is kept only if it is a
            // type alias.
            if (navigable instanceof ClassDescriptor)
                classdescriptor = (ClassDescriptor)navigable;
            else
                classdescriptor = null;
            if (classdescriptor != null)
                return classdescriptor;
            if (navigable instanceof TypeAliasDescriptor)
                return (TypeAliasDescriptor)navigable;
        }
        // Reached for a missing name and for any found descriptor that is neither a class nor a
        // type alias.
        return null;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Classes from ")).append(memberScope).toString();
    }
}
