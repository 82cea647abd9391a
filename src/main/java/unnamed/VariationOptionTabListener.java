/*
 * Implements TabLayout.d. In b, the tab's d value, or 0 for a null tab, goes into the bound view
 * model's optionIndex and then to the fragment's selectTab; a and c are empty.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment;
import com.google.android.material.tabs.TabLayout;

public final class VariationOptionTabListener implements TabLayout.d
{
   public final VariationOptionFragment fragment;

   public VariationOptionTabListener(VariationOptionFragment variationOptionFragment) {
      this.fragment = variationOptionFragment;
   }

   @Override
   public final void a(TabLayout.g tab) {
   }

   @Override
   public final void b(TabLayout.g tab) {
      VariationOptionViewModel vm = ((FormBinding)this.fragment.getBinding()).viewModel;
      // With no view model bound, the stored value is skipped but selectTab still runs.
      if (vm != null) {
         vm.optionIndex = (tab != null) ? tab.d : 0;
      }
      this.fragment.selectTab((tab != null) ? tab.d : 0);
   }

   @Override
   public final void c(TabLayout.g tab) {
   }
}
