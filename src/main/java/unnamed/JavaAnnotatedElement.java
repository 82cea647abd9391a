/*
 * Contract for an annotated Java element that exposes its qualified name and annotation lookups.
 */
package unnamed;

import kotlin.collections.EmptyList;

public interface JavaAnnotatedElement extends AnnotatedMember, ModifierHolder {
    QualifiedName getFqName();

    EmptyList findAnnotations(Callback4 filter);

    EmptyList getAnnotations2();
}
