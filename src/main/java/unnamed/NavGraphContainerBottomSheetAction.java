/*
 * Navigation action that opens the bottom sheet destination identified by
 * R.id.action_global_navGraphContainerBottomSheet and carries one state argument. getArguments
 * puts the state into a Bundle under the key "state", as a Parcelable or a Serializable depending
 * on what the state class implements. Equality, hashing and toString all rely only on that state.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;

import java.io.Serializable;

public final class NavGraphContainerBottomSheetAction implements NavDirections {
  public final NavGraphContainerBottomSheetState state;

  public NavGraphContainerBottomSheetAction(NavGraphContainerBottomSheetState state) {
    this.state = state;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Tests the declared class, not the runtime object, so the same branch is taken on every call.
    // If the class implements both interfaces, Parcelable wins.
    if (Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
      __result.putParcelable("state", Parcelable.class.cast(this.state));
    } else if (Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
      __result.putSerializable("state", Serializable.class.cast(this.state));
    } else {
      // Thrown only when the state class implements neither interface, and then on every call to
      // getArguments.
      throw new UnsupportedOperationException(NavGraphContainerBottomSheetState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_navGraphContainerBottomSheet;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavGraphContainerBottomSheetAction that = (NavGraphContainerBottomSheetAction) object;
    // Calls equals on this.state directly, so the state must be non-null. A null state also makes
    // hashCode throw.
    if (!this.state.equals(that.state)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
      return state.hashCode();
  }

  @Override
  public String toString() {
    return "ActionGlobalNavGraphContainerBottomSheet(state=" + state+")";
  }
}
