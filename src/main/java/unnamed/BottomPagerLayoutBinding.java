/*
 * Base binding for the bottom pager's reminder page. The constructor keeps the reminder list, the
 * header, the two arrow buttons with their container, and the divider; a subclass binds them and
 * sets viewModel through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/item_reminder_list_root (the bottom pager's reminder page): header, the arrows
 * with the divider between them, and the reminder cards list.
 */
public abstract class BottomPagerLayoutBinding extends ViewDataBinding {
    public final LinearLayout arrowContainer;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final RecyclerView reminderList;
    public final TextView headerTextView;
    public final View divider;
    /**
     * Null until a subclass's setViewModel runs; getViewModel hands back whatever was last stored.
     */
    public BottomPagerItemViewModel viewModel;

    protected BottomPagerLayoutBinding(DataBindingComponent component, View root, LinearLayout arrowContainer,
            ImageView nextButton, ImageView previousButton, RecyclerView reminderList, TextView headerTextView, View divider) {
        // The 1 is ViewDataBinding's count of local observable fields, so one value can be watched
        // for changes.
        super(component, root, 1);
        this.arrowContainer = arrowContainer;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.reminderList = reminderList;
        this.headerTextView = headerTextView;
        this.divider = divider;
    }

    public BottomPagerItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BottomPagerItemViewModel viewModel);
}
