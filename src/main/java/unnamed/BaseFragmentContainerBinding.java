package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Binding base that exposes the layout's FragmentContainerView.
 */
public abstract class BaseFragmentContainerBinding extends BaseDataBinding {
   public final FragmentContainerView fragmentContainer;

   public BaseFragmentContainerBinding(BindingComponent component, View root, FragmentContainerView fragmentContainer) {
      super(component, root, 0);
      this.fragmentContainer = fragmentContainer;
   }
}
