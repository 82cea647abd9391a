/*
 * Gives layout bindings a typed handle to one FragmentContainerView; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentContainerBinding extends ViewDataBinding {
   public final FragmentContainerView fragmentContainer;

   public BaseFragmentContainerBinding(DataBindingComponent component, View root, FragmentContainerView fragmentContainer) {
      super(component, root, 0);
      this.fragmentContainer = fragmentContainer;
   }
}
