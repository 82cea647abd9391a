/*
 * Holds typed references to the views of a bottom-sheet list layout (button row, list, title,
 * subtitle, footer and toolbar), plus two view-model variables the layout binds to. The view
 * references are set once in the constructor. model and viewModel are plain mutable fields, null
 * until assigned.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetListBinding extends ViewDataBinding {
  /**
   * Declared as the base view model type, so any subclass of it can be assigned.
   */
  public com.dorleren.hantal.goshopier.core.BaseViewModel model;

  /** The bulk contracted shipping selection's view model (the variable viewModel), as its screen reads it. */
  public com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionViewModel viewModel;

  public final WidgetBottomSheetButtons buttons;
  
  public final RecyclerView recyclerView;
  
  public final MaterialTextView titleText;
  
  public final TextView subtitleText;
  
  public final MaterialTextView footerText;
  
  public final CustomToolbar toolbar;
  
  public BottomSheetListBinding(DataBindingComponent _ui, View _root, WidgetBottomSheetButtons buttons, RecyclerView recyclerView, MaterialTextView titleText, TextView subtitleText, MaterialTextView footerText, CustomToolbar toolbar) {
    // The 0 tells ViewDataBinding that this binding observes no local fields itself.
    super(_ui, _root, 0);
    this.buttons = buttons;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
}
