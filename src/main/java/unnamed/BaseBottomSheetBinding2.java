/*
 * Holds the two views a layout binding exposes, a RecyclerView and a WidgetBottomSheetButtons row,
 * as fields for concrete bindings that extend this class.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public abstract class BaseBottomSheetBinding2 extends ViewDataBinding {
   public final WidgetBottomSheetButtons bottomButtons;
   public final RecyclerView recyclerView;

   public BaseBottomSheetBinding2(DataBindingComponent component, View root, RecyclerView recyclerView, WidgetBottomSheetButtons bottomButtons) {
      // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
      super(component, root, 0);
      this.recyclerView = recyclerView;
      this.bottomButtons = bottomButtons;
   }
}
