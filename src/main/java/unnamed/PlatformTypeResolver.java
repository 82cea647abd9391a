/*
 * Singleton that builds flexible types from Kotlin metadata: an id other than
 * "kotlin.jvm.PlatformType" yields an error type carrying the id and both bounds as text, a proto
 * without the JvmProtoBuf.g extension goes to KotlinTypeFactory.c, and otherwise a new b over the
 * two bounds is returned after d.a_4.d is called with them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class PlatformTypeResolver implements FlexibleTypeCreator {

    public static final PlatformTypeResolver INSTANCE = new PlatformTypeResolver();

    @Override
    public final TypeModel createFlexibleType(ProtoBuf$Type proto, String flexibleId, Descriptor lowerBound, Descriptor upperBound) {
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        if (!proto.hasExtension(JvmProtoBuf.g)) {
            return KotlinTypeFactory.c(lowerBound, upperBound);
        }
        kotlin.reflect.jvm.internal.impl.load.java.lazy.types.b bVar =
                new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.b(lowerBound, upperBound, 0);
        kotlin.reflect.jvm.internal.impl.types.checker.d.a_4.d(lowerBound, upperBound);
        return bVar;
    }
}
