/*
 * Declaration contract with four accessors for package-level data and tables.
 */
package unnamed;

public interface PackageComponents extends Declaration, MemberDeclaration {

    kotlin.reflect.jvm.internal.impl.protobuf.h getPackageProto();

    TypeIndex getLifecycle();

    NameLookup getTypeTable();

    NamedItem getVersionTable();
}
