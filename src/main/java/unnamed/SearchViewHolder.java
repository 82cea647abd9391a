/*
 * Abstract data-binding class for a layout with a FrameLayout container and a WidgetSearch view,
 * registering no observed local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;

public abstract class SearchViewHolder extends ViewDataBinding {
    public static final int TYPE = 0;
    public final FrameLayout container;
    public final WidgetSearch search;

    public SearchViewHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, WidgetSearch widgetSearch) {
        super(dataBindingComponent, view, 0);
        this.container = frameLayout;
        this.search = widgetSearch;
    }
}
