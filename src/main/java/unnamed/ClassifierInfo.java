/*
 * Read-only view of a declared classifier: its names, supertypes, container and inline flag.
 */
package unnamed;

import java.util.ArrayList;

public interface ClassifierInfo extends DeclarationNode {
    String getFqName();

    String getName();

    ArrayList getSupertypes();

    TypeMarker2 getContainer();

    boolean isInline();
}
