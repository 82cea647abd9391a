/*
 * Holds one process-wide set that any code can read and change.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveSessions {

    public static final HashSet sessions = new HashSet();
}
