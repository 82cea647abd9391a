/*
 * Callback bound to the support screen that picks one of two navigation steps by mode. Mode 0
 * calls h() on the screen's NavController, and any other value navigates to the legal documents
 * screen with a null second argument. Both paths return the unit value.
 */
package unnamed;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.other.support.SupportFragment;

public final class FragmentNavigationAction implements NoArgCallback {
  public final int mode;
  public final SupportFragment fragment;
  
  public FragmentNavigationAction(SupportFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    int mode = this.mode;
    BaseFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        NavControllers.findNavController(fragment).h();
        return UnitValue.INSTANCE;
      }
      default: {
        fragment.navigateTo(new NavAction(R.id.action_supportFragment_to_legalDocumentsFragment), null);
        return UnitValue.INSTANCE;
      }
    }
  }
}
