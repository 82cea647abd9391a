/*
 * Parses Kotlin metadata and turns members into JVM name-and-descriptor signatures. Each parse
 * decodes the string arrays into one byte stream, reads a delimited string-table header first and
 * then a class or package message from the same stream, all with the shared extension registry.
 * The signature builders take the name and descriptor from the member's JVM signature extension
 * when it is present. Otherwise they derive the descriptor from the member's types through
 * getClassTypeName. A derived signature becomes null as soon as any type involved has no class
 * name. The registry is filled once in the static initializer, before any parse uses it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class ProtoSignatures {
    /**
     * Passed to both parse methods and to readStringTable, so the JvmProtoBuf extension fields
     * registered below are read instead of skipped.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry;

    static {
        kotlin.reflect.jvm.internal.impl.protobuf.d registry = new kotlin.reflect.jvm.internal.impl.protobuf.d();
        registry.a(JvmProtoBuf.a);
        registry.a(JvmProtoBuf.b);
        registry.a(JvmProtoBuf.c);
        registry.a(JvmProtoBuf.d);
        registry.a(JvmProtoBuf.e);
        registry.a(JvmProtoBuf.f);
        registry.a(JvmProtoBuf.g);
        registry.a(JvmProtoBuf.h);
        registry.a(JvmProtoBuf.i);
        registry.a(JvmProtoBuf.j);
        registry.a(JvmProtoBuf.k);
        registry.a(JvmProtoBuf.l);
        registry.a(JvmProtoBuf.m);
        registry.a(JvmProtoBuf.n);
        extensionRegistry = registry;
    }

    /**
     * Any exception, including a checked IOException from parsing, comes out unchanged through
     * sneakyThrow; the outer throw is never reached because sneakyThrow throws on its own.
     */
    public static final Pair<StringTable, ProtoBuf$Class> parseClassData(String[] data, String[] strings) {
        try {
            // The string table and the class message are read one after the other from the same stream.
            ByteArrayInputStream stream = new ByteArrayInputStream(StringArrayCodec.decode(data));
            // Java evaluates arguments left to right, so readStringTable consumes the delimited
            // table before parseFrom reads the remaining bytes; swapping the two would misread the
            // stream.
            return new Pair<>(readStringTable(stream, strings), ProtoBuf$Class.parseFrom(stream, extensionRegistry));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow and exception handling as parseClassData, but for a package message.
     */
    public static final Pair<StringTable, ProtoBuf$Package> parsePackageData(String[] data, String[] strings) {
        try {
            // The string table and the package message are read one after the other from the same stream.
            ByteArrayInputStream stream = new ByteArrayInputStream(StringArrayCodec.decode(data));
            return new Pair<>(readStringTable(stream, strings), ProtoBuf$Package.parseFrom(stream, extensionRegistry));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static StringTable readStringTable(ByteArrayInputStream byteArrayInputStream, String[] strings) throws IOException {
        JvmProtoBuf.StringTableTypes types = JvmProtoBuf.StringTableTypes.parseDelimitedFrom(byteArrayInputStream, extensionRegistry);
        List<Integer> localNameList = types.getLocalNameList();
        // An empty local-name list gives the shared empty set instead of a new set.
        Set set = localNameList.isEmpty() ? EmptySet.INSTANCE : ListUtils.toSet(localNameList);
        List<JvmProtoBuf.StringTableTypes.Record> recordList = types.getRecordList();
        ArrayList arrayList = new ArrayList();
        // Record count is only a lower bound on the size, since ranges above 1 add more entries;
        // trimToSize later drops spare capacity.
        arrayList.ensureCapacity(recordList.size());
        // A record applies to getRange() consecutive strings, so it is added once for each of them.
        for (JvmProtoBuf.StringTableTypes.Record value : recordList) {
            // For example, a record A with range 2 followed by B with range 1 gives [A, A, B], and
            // a record with range 0 adds nothing.
            for (int i = 0; i < value.getRange(); i++) {
                arrayList.add(value);
            }
        }
        arrayList.trimToSize();
        return new StringTable(strings, set, arrayList);
    }

    /**
     * Returns null when the property has no JVM property-signature extension, or when it has no
     * field signature and requireJvmFieldSignature is true. Otherwise it builds a field signature
     * from the resolved name and descriptor.
     */
    public static JvmMemberSignature.FieldSignature propertySignature(ProtoBuf$Property property, NameResolver nameResolver, TypeTable typeTable, boolean requireJvmFieldSignature) {
        JvmProtoBuf.JvmFieldSignature jvmFieldSignature;
        JvmProtoBuf.JvmPropertySignature jvmPropertySignature = (JvmProtoBuf.JvmPropertySignature) ProtoExtensions.getExtensionOrNull(property, JvmProtoBuf.d);
        if (jvmPropertySignature == null) {
            return null;
        }
        if (jvmPropertySignature.hasField()) {
            jvmFieldSignature = jvmPropertySignature.getField();
        } else {
            jvmFieldSignature = null;
        }
        if (jvmFieldSignature == null && requireJvmFieldSignature) {
            return null;
        }
        // String-table index of the name: the field signature's own name when it has one,
        // otherwise the property's name.
        int i = (jvmFieldSignature != null && jvmFieldSignature.hasName()) ? jvmFieldSignature.getName() : property.getName();
        if (jvmFieldSignature == null || !jvmFieldSignature.hasDesc()) {
            // Without a stored descriptor, the descriptor is the dotted class name of the
            // property's return type, and it is null when that type has no class name.
            String classTypeName = getClassTypeName(ProtoTypeResolver.propertyReturnType(property, typeTable), nameResolver);
            if (classTypeName == null) {
                return null;
            }
            return new JvmMemberSignature.FieldSignature(nameResolver.getString(i), classTypeName);
        }
        return new JvmMemberSignature.FieldSignature(nameResolver.getString(i), nameResolver.getString(jvmFieldSignature.getDesc()));
    }

    /**
     * The name falls back to the function's own name. A missing descriptor is derived: the
     * receiver type comes first if present, then the value parameter types, joined with no
     * separator inside parentheses, followed by the return type name. For example, receiver x.A,
     * parameter x.B and return x.R give "(x.Ax.B)x.R".
     */
    public static JvmMemberSignature.MethodSignature functionSignature(ProtoBuf$Function function, NameResolver nameResolver, TypeTable typeTable) {
        int i;
        String str;
        JvmProtoBuf.JvmMethodSignature jvmMethodSignature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(function, JvmProtoBuf.b);
        if (jvmMethodSignature == null || !jvmMethodSignature.hasName()) {
            i = function.getName();
        } else {
            i = jvmMethodSignature.getName();
        }
        if (jvmMethodSignature == null || !jvmMethodSignature.hasDesc()) {
            // Builds the descriptor from the receiver, the value parameters and the return type.
            List<ProtoBuf$Type> listOfNotNull = ByteBufferEncoder.listOfNotNull(ProtoTypeResolver.receiverType(function, typeTable));
            Iterable<ProtoBuf$ValueParameter> valueParameterList = function.getValueParameterList();
            Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(valueParameterList, 10));
            for (ProtoBuf$ValueParameter it : valueParameterList) {
                arrayList.add(ProtoTypeResolver.valueParameterType(it, typeTable));
            }
            List<ProtoBuf$Type> plus = ListUtils.plus((Collection) listOfNotNull, (Iterable) ((List) arrayList));
            Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(plus, 10));
            for (ProtoBuf$Type it2 : plus) {
                String classTypeName = getClassTypeName(it2, nameResolver);
                // Any receiver or parameter type without a class name makes the whole signature
                // null, not a partial descriptor.
                if (classTypeName == null) {
                    return null;
                }
                arrayList2.add(classTypeName);
            }
            String classTypeName2 = getClassTypeName(ProtoTypeResolver.functionReturnType(function, typeTable), nameResolver);
            // The return type also needs a class name, or the signature is null.
            if (classTypeName2 == null) {
                return null;
            }
            str = ListUtils.joinToString(arrayList2, "", "(", ")", null, 56) + classTypeName2;
        } else {
            str = nameResolver.getString(jvmMethodSignature.getDesc());
        }
        return new JvmMemberSignature.MethodSignature(nameResolver.getString(i), str);
    }

    /**
     * Reads extension e as an int and tests it with the default flag checker; the value is cast to
     * Number, so the extension must hold a numeric value.
     */
    public static final boolean isPropertyFlagged(ProtoBuf$Property proto) {
        Flags.FlagChecker flagChecker = ThemeDefaults.defaultValue;
        Object extension = proto.getExtension(JvmProtoBuf.e);
        return flagChecker.isFlagSet(((Number) extension).intValue());
    }

    /**
     * Returns null for any type that does not carry a class name; otherwise it converts the
     * resolved qualified name to dotted form.
     */
    public static String getClassTypeName(ProtoBuf$Type type, NameResolver nameResolver) {
        if (type.hasClassName()) {
            return JvmClassNames.toDottedName(nameResolver.getQualifiedClassName(type.getClassName()));
        }
        return null;
    }

    /**
     * The name defaults to "<init>" unless the JVM signature extension supplies one. A missing
     * descriptor is built from the parameter names inside parentheses followed by "V"; for
     * example, parameters x.A and x.B give "(x.Ax.B)V", and a parameter type with no class name
     * makes the result null.
     */
    public static JvmMemberSignature.MethodSignature constructorSignature(ProtoBuf$Constructor proto, NameResolver nameResolver, TypeTable typeTable) {
        JvmProtoBuf.JvmMethodSignature jvmMethodSignature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(proto, JvmProtoBuf.a);
        String str = "<init>";
        if (jvmMethodSignature != null && jvmMethodSignature.hasName()) {
            str = nameResolver.getString(jvmMethodSignature.getName());
        }
        String string;
        if (jvmMethodSignature != null && jvmMethodSignature.hasDesc()) {
            string = nameResolver.getString(jvmMethodSignature.getDesc());
        } else {
            // Builds the descriptor from the value parameter types; constructors return void.
            Iterable<ProtoBuf$ValueParameter> valueParameterList = proto.getValueParameterList();
            Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(valueParameterList, 10));
            Iterator<ProtoBuf$ValueParameter> it = valueParameterList.iterator();
            while (it.hasNext()) {
                String classTypeName = getClassTypeName(ProtoTypeResolver.valueParameterType(it.next(), typeTable), nameResolver);
                if (classTypeName == null) {
                    return null;
                }
                arrayList.add(classTypeName);
            }
            string = ListUtils.joinToString(arrayList, "", "(", ")V", null, 56);
        }
        return new JvmMemberSignature.MethodSignature(str, string);
    }

    // Rethrows a checked exception from the parser without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime, and a checked exception leaves
        // callers that do not declare it.
        throw (T) thrown;
    }
}
