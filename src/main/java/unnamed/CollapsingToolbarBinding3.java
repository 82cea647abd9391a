/*
 * Holds the collapsing toolbar layout's four views as final references set once at construction:
 * the collapsing container, a back button, an action button and the toolbar. Subclasses add the
 * binding logic.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** Views and variables of layout/custom_collapsing_toolbar; CustomCollapsingToolbarBinding binds them. */
public abstract class CollapsingToolbarBinding3 extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingLayout;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final MaterialToolbar toolbar;

    protected CollapsingToolbarBinding3(DataBindingComponent component, View root, int localFieldCount, CollapsingToolbarLayout collapsingLayout, ImageView backButton, ImageView actionButton, MaterialToolbar toolbar) {
        // localFieldCount is the number of observable fields a subclass tracks. ViewDataBinding
        // sizes its listener slots from it.
        super(component, root, localFieldCount);
        this.collapsingLayout = collapsingLayout;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
