/*
 * Holds the three views of the sub-variation rename screen that code reaches directly, plus a view
 * model field. A concrete subclass supplies the views through the protected constructor, which
 * passes the root and local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of layout/fragment_rename_sub_variation that the screen reads.
 */
public abstract class RenameBinding extends ViewDataBinding {
    public final TextInputEditText subVariationNameEditText;
    public final CustomToolbar toolbar;
    public final Button btnRename;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public RenameSubVariationViewModel viewModel;

    protected RenameBinding(DataBindingComponent component, View root, int localFieldCount, TextInputEditText subVariationNameEditText, CustomToolbar toolbar, Button btnRename) {
        super(component, root, localFieldCount);
        this.subVariationNameEditText = subVariationNameEditText;
        this.toolbar = toolbar;
        this.btnRename = btnRename;
    }
}
