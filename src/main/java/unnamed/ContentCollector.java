/*
 * Declares a name test, accept, and collectInto, which adds results for a name to a list the
 * caller supplies.
 */
package unnamed;

import java.util.ArrayList;

public interface ContentCollector extends PackageMemberSource {
    boolean accept(l71 name);

    void collectInto(l71 name, ArrayList result);
}
