/*
 * Data binding for a bottom-sheet layout with a toolbar, title, subtitle and footer text, a list
 * and a button bar. A generated subclass passes each view to the constructor once, and the final
 * fields expose those views to callers.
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

public abstract class BottomSheetViewHolder extends ViewDataBinding {

    public final WidgetBottomSheetButtons buttons;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final TextView subtitleText;
    public final MaterialTextView footerText;
    public final CustomToolbar toolbar;
    /**
     * Not set by the constructor, so it stays null until assigned after inflation.
     */
    public com.dorleren.hantal.goshopier.core.BaseViewModel viewModel;

    public BottomSheetViewHolder(DataBindingComponent bindingComponent, View view, WidgetBottomSheetButtons widgetBottomSheetButtons, RecyclerView recyclerView, MaterialTextView materialTextView, TextView textView, MaterialTextView materialTextView2, CustomToolbar customToolbar) {
        // The 0 tells ViewDataBinding this layout has no local observable fields to track.
        super(bindingComponent, view, 0);
        this.buttons = widgetBottomSheetButtons;
        this.recyclerView = recyclerView;
        this.titleText = materialTextView;
        this.subtitleText = textView;
        this.footerText = materialTextView2;
        this.toolbar = customToolbar;
    }
}
