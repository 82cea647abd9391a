/*
 * Wraps a set of tag strings, stored as given without copying.
 */
package unnamed;

import java.util.Set;

public final class AutofillTags implements androidx.compose.ui.autofill.c {
    public AutofillTags(Set<String> set) {
        this.tags = set;
    }

    public final Set<String> tags;
}
