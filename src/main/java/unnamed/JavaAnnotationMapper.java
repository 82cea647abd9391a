/*
 * Maps a requested annotation name onto a Java annotation found on a member and builds the
 * matching descriptor. mapAnnotation treats one name specially through the deprecated lookup.
 * Otherwise it translates the name through a fixed three-entry table and, if the member carries
 * that Java annotation, passes it to createAnnotationDescriptor, which picks a descriptor class by
 * the annotation's class id.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaDeprecatedAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;

public final class JavaAnnotationMapper {

    public static final PropertyName MESSAGE_KEY;
    public static final PropertyName ALLOWED_TARGETS_KEY;
    public static final PropertyName VALUE_KEY;
    public static final Map<QualifiedName, QualifiedName> JAVA_TO_KOTLIN_ANNOTATIONS;

    static {
        MESSAGE_KEY = PropertyName.identifier("message");
        ALLOWED_TARGETS_KEY = PropertyName.identifier("allowedTargets");
        VALUE_KEY = PropertyName.identifier("value");
        // The table is keyed by the name mapAnnotation receives and yields the Java annotation
        // name to search for: TARGET, RETENTION or GENERIC_ANNOTATION.
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair(((kotlin.reflect.jvm.internal.impl.builtins.g.a) null).t, JavaAnnotationNames.TARGET);
        pairs[1] = new Pair(((kotlin.reflect.jvm.internal.impl.builtins.g.a) null).w, JavaAnnotationNames.RETENTION);
        pairs[2] = new Pair(((kotlin.reflect.jvm.internal.impl.builtins.g.a) null).x, JavaAnnotationNames.GENERIC_ANNOTATION);

        JAVA_TO_KOTLIN_ANNOTATIONS = kotlin.collections.a.N(pairs);
    }

    public static DescriptorAnnotation mapAnnotation(QualifiedName kotlinName, AnnotatedMember member, ResolverContext context) {
        // These getClass calls fail fast with NullPointerException on a null argument.
        kotlinName.getClass();
        member.getClass();
        context.getClass();
        // The deprecated Java annotation is checked first; when the member lacks it, the lookup
        // falls through to the table.
        if (kotlinName.equals(((kotlin.reflect.jvm.internal.impl.builtins.g.a) null).m)) {
            QualifiedName deprecatedName = JavaAnnotationNames.DEPRECATED;
            deprecatedName.getClass();
            AnnotationElement deprecated = member.findAnnotation(deprecatedName);
            if (deprecated != null) {
                return new JavaDeprecatedAnnotationDescriptor(deprecated, context);
            }
        }
        QualifiedName javaName = JavaAnnotationMapper.JAVA_TO_KOTLIN_ANNOTATIONS.get(kotlinName);
        if (javaName != null) {
            AnnotationElement annotation = member.findAnnotation(javaName);
            if (annotation != null) {
                return JavaAnnotationMapper.createAnnotationDescriptor(annotation, context, false);
            }
        }
        // null means the member carries no Java annotation matching the requested name.
        return null;
    }

    public static DescriptorAnnotation createAnnotationDescriptor(AnnotationElement annotation, ResolverContext context, boolean z) {
        context.getClass();
        ClassIdentifier classId = annotation.getClassIdentifier();
        if (classId.equals(ClassIdentifier.topLevel(JavaAnnotationNames.TARGET))) {
            return new JavaTargetAnnotationDescriptor(annotation, context);
        }
        if (classId.equals(ClassIdentifier.topLevel(JavaAnnotationNames.RETENTION))) {
            return new JavaRetentionAnnotationDescriptor(annotation, context);
        }
        if (classId.equals(ClassIdentifier.topLevel(JavaAnnotationNames.GENERIC_ANNOTATION))) {
            return new JavaAnnotationDescriptor(context, annotation, ((kotlin.reflect.jvm.internal.impl.builtins.g.a) null).x);
        }
        // Deprecated yields null here, so a deprecated descriptor comes only from mapAnnotation's
        // first branch. Every other class id not matched above gets a lazy descriptor that
        // receives the flag z.
        if (classId.equals(ClassIdentifier.topLevel(JavaAnnotationNames.DEPRECATED))) {
            return null;
        }
        return new LazyJavaAnnotationDescriptor(annotation, context, z);
    }
}
