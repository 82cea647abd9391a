/*
 * Hands names, set and list straight to ArgBase; adds nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SetBackedList extends ArgBase {
    public SetBackedList(String[] names, Set set, ArrayList list) {
        super(names, set, list);
    }
}
