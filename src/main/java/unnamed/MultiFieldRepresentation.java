/*
 * Holds the underlying property name and type entries of a multi-field value class, together with
 * a name-to-type map built from them by kotlin.collections.a.P. The constructor rejects the list
 * when the map and list sizes differ. For example, two entries both named a give a one-entry map
 * against a two-entry list and reach the failure for duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldRepresentation<Type extends TypeMarker> extends ValueClassRepresentation<Type> {
    public final ArrayList underlyingPropertyNamesToTypes;
    public final Map<PropertyName, Type> nameToType;

    @Override
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }

    public MultiFieldRepresentation(ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        Map mapP = kotlin.collections.a.P(underlyingPropertyNamesToTypes);
        if (mapP.size() != underlyingPropertyNamesToTypes.size()) {
            MiscHelper.fail("Some properties have the same names");
            throw null;
        }
        this.nameToType = mapP;
    }
}
