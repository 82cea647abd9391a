/*
 * Declares a callback that displays a given fragment through a given FragmentManager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentShower {
    void show(FragmentManager fragmentManager, Fragment fragment);
}
