/*
 * Describes one parameter by its owning type model, its runtime annotations, an optional name and
 * a vararg flag. Annotation lookups go through AnnotationModels over the stored array, and getName
 * wraps the raw name in a PropertyName, or returns null when there is no name.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Objects;

public final class AnnotatedParameter extends BaseAnnotated implements NamedDescriptor {

    public final boolean isVararg;

    public final ReflectTypeModel type;
    public final Annotation[] annotations;
    public final String name;

    public AnnotatedParameter(ReflectTypeModel callable, Annotation[] annotations, String name, boolean isVararg) {
        super();
        // Only the annotations array must be non-null; the owner and the name are stored without
        // any check.
        Objects.requireNonNull(annotations);
        this.type = callable;
        this.annotations = annotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public TypeModel getOwner() {
        return this.type;
    }

    @Override
    public boolean isExternal() {
        // isExternal answers with the vararg flag and not with any separate property.
        return this.isVararg;
    }

    @Override
    public AnnotationModel getAnnotation(l71 fqName) {
        Objects.requireNonNull(fqName);

        return AnnotationModels.find(this.annotations, fqName);
    }

    @Override
    public Collection getAnnotations() {
        return AnnotationModels.all(this.annotations);
    }

    @Override
    public PropertyName getName() {
        return this.name != null ? PropertyName.of(this.name) : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AnnotatedParameter.class.getName());
        sb.append(": ");
        sb.append(isVararg ? "vararg " : "");
        // A missing name prints as "null", so a nameless vararg parameter reads as "<class>:
        // vararg null: <type>".
        sb.append(this.getName());
        sb.append(": ");
        sb.append(this.type);

        return sb.toString();
    }
}
