/*
 * Lets a type hand its annotations to callers as one ItemSet.
 */
package unnamed;

public interface AnnotationOwner {

    ItemSet getAnnotations();

}
