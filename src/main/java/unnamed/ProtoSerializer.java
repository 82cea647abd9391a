/*
 * Immutable pair of a default EmptyMarker and a ProtoExtensions registry, with equals, hashCode
 * and toString built from both values. The registry is checked for null at construction and the
 * default value is not.
 */
package unnamed;

public final class ProtoSerializer extends AbstractProtoSerializer {

    public final EmptyMarker emptyMarker;
    public final ProtoExtensions extensionRegistryLite;

    public ProtoSerializer(EmptyMarker defaultValue, ProtoExtensions extensionRegistryLite) {
        this.emptyMarker = defaultValue;
        if (extensionRegistryLite == null) {
            Checks.reportNull("Null extensionRegistryLite");
            // If reportNull returns, throw null raises a NullPointerException, so no instance is
            // ever built with a null registry.
            throw null;
        }
        this.extensionRegistryLite = extensionRegistryLite;
    }

    @Override
    public final EmptyMarker defaultValue() {
        return this.emptyMarker;
    }

    @Override
    public final ProtoExtensions extensionRegistryLite() {
        return this.extensionRegistryLite;
    }

    @Override
    public final boolean equals(Object propertyValue) {
        if (propertyValue != this) {
            // Equality holds against any AbstractProtoSerializer whose two accessors return equal
            // values, not only against this class.
            if (propertyValue instanceof AbstractProtoSerializer) {
                AbstractProtoSerializer other = (AbstractProtoSerializer) propertyValue;
                if (this.emptyMarker.equals(other.defaultValue())
                        && this.extensionRegistryLite.equals(other.extensionRegistryLite())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as ((a ^ 1000003) * 1000003) ^ b with int overflow, so equal
        // pairs always hash alike.
        return ((this.emptyMarker.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistryLite.hashCode();
    }

    @Override
    public final String toString() {
        String defaultValueString = this.emptyMarker.toString();
        String extensionRegistryLiteString = this.extensionRegistryLite.toString();
        int length = defaultValueString.length();
        int length2 = extensionRegistryLiteString.length();
        // 53 is the fixed text: "ProtoSerializer{defaultValue=" is 29 chars and ",
        // extensionRegistryLite=" is 24, and the +1 is for the closing brace.
        StringBuilder builder = new StringBuilder(((length + 53) + length2) + 1);
        StringBuilders.appendAll(builder, "ProtoSerializer{defaultValue=", defaultValueString,
                ", extensionRegistryLite=", extensionRegistryLiteString);
        return builder.append("}").toString();
    }
}
