/*
 * A no-argument callback tied to the bulk order close selection screen, where mode picks one of
 * two navigation actions. Mode 0 goes back up the navigation stack. Any other mode builds a close
 * state from the selection in the screen's binding model, puts it in a navigation argument bundle
 * under "state" and navigates to the close screen. Both branches return the Kotlin Unit singleton.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseState;

import java.io.Serializable;

public final class BulkOrderCloseAction implements Function0 {
    public final int mode;
    public final BulkOrderCloseSelectionFragment fragment;

    public BulkOrderCloseAction(BulkOrderCloseSelectionFragment bulkOrderCloseSelectionFragment, int i) {
        this.mode = i;
        this.fragment = bulkOrderCloseSelectionFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        BaseFragment fragment = this.fragment;
        // Only 0 goes back; every other value, not just 1, takes the forward path.
        switch (mode) {
            case 0:
                {
                    NavigationUtils.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BulkOrderSelectionModel model;
                    // A null binding model gives a state built from a null selection instead of
                    // failing.
                    BulkOrderCloseState state = new BulkOrderCloseState(
                            (model = ((BulkOrderCloseSelectionBinding) fragment.getBinding()).model) != null ? model.selection : null);
                    NavigationController controller = NavigationUtils.findNavController(fragment);
                    Bundle bundle = NavArgs.createBundle(controller);
                    // The state is stored as Parcelable if its class implements that, else as
                    // Serializable; if it implements neither, the bundle has no "state" entry.
                    if (Parcelable.class.isAssignableFrom(BulkOrderCloseState.class)) {
                        bundle.putParcelable("state", state);
                    } else if (Serializable.class.isAssignableFrom(BulkOrderCloseState.class)) {
                        bundle.putSerializable("state", (Serializable) (Object) state);
                    }
                    controller.navigate(com.dorleren.hantal.goshopier.R.id.action_bulkOrderCloseSelectionFragment_to_bulkOrderCloseFragment,
                            bundle, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
