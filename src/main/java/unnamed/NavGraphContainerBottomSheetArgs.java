/*
 * Navigation arguments for the nav-graph container bottom sheet, holding one required state.
 * fromBundle restores it from the key "state", and equals, hashCode and toString depend only on
 * that state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;

import java.io.Serializable;

public final class NavGraphContainerBottomSheetArgs implements androidx.navigation.NavArgs {

    public final NavGraphContainerBottomSheetState state;

    public NavGraphContainerBottomSheetArgs(NavGraphContainerBottomSheetState fragmentState) {
        this.state = fragmentState;
    }

    public static final NavGraphContainerBottomSheetArgs fromBundle(Bundle bundle) {
        // The class loader is set so the bundle can unparcel the app's own state class.
        bundle.setClassLoader(NavGraphContainerBottomSheetArgs.class.getClassLoader());
        // The key is required, and there is no default value.
        if (!bundle.containsKey("state")) {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        // Checks that the state type can travel in a bundle, meaning it is Parcelable or
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class) && !Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
            throw new UnsupportedOperationException(NavGraphContainerBottomSheetState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        NavGraphContainerBottomSheetState fragmentState = (NavGraphContainerBottomSheetState) bundle.get("state");
        // A null stored under the key is rejected, which keeps state non-null for equals and
        // hashCode.
        if (fragmentState == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        return new NavGraphContainerBottomSheetArgs(fragmentState);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two args are equal when they are the same instance or hold equal states. Any other
        // object, including null, is unequal.
        if (this != obj) {
            if ((obj instanceof NavGraphContainerBottomSheetArgs)) {
                NavGraphContainerBottomSheetArgs navGraphContainerBottomSheetArgs = (NavGraphContainerBottomSheetArgs) obj;
                if (this.state.equals(navGraphContainerBottomSheetArgs.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "NavGraphContainerBottomSheetArgs(state=" + this.state + ")";
    }
}
