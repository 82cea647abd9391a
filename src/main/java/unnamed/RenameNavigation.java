/*
 * Navigation action that carries a RenameSubVariationFragmentState to the rename screen.
 * getActionId names the action, and getArguments packs the state under the key "state", the same
 * key that RenameSubVariationFragmentArgs.fromBundle reads back.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState;

/** From a main variation's preferences to renaming one of its sub-variations. */
public final class RenameNavigation implements NavDirections {
    public final RenameSubVariationFragmentState state;

    public RenameNavigation(RenameSubVariationFragmentState state) {
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so two callers never share one.
        Bundle arguments = new Bundle();
        arguments.putParcelable("state", this.state);
        return arguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_editMainVariationPreferencesFragment_to_renameSubVariationFragment;
    }
}
