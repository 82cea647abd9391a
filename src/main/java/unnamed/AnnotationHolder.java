/*
 * Wraps one Annotation instance so it can be handed on as an AnnotationSource.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements AnnotationSource {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

}
