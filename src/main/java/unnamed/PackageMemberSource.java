/*
 * Declares lookups by qualified name: the classifiers under it, and member names filtered by a
 * callback.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PackageMemberSource {
    @MarkerAnnotation
    List<ClassifierDescriptor> getClassifiers(FqName fqName);

    Collection<FqName> filterMembers(FqName fqName, Callback4<? super PropertyName, Boolean> callback4);
}
