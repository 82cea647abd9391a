/*
 * Lets a Java element expose its annotations, one at a time by fully qualified name or all
 * together.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedMember extends JavaElement {
    JavaAnnotation getAnnotation(FqName fqName);

    Collection<JavaAnnotation> getAnnotations();
}
