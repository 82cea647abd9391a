/*
 * Concrete, final FragmentManager subclass that adds no fields or behavior of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManager2 extends FragmentManager {
}
