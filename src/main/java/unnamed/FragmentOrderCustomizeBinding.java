/*
 * Holds the note input and toolbar of the order customisation layout, and keeps its
 * SpecialNoteViewModel in a public field rather than behind a setter.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Views and variables of layout/fragment_order_customize. */
public abstract class FragmentOrderCustomizeBinding extends ViewDataBinding {
    public final TextInputEditText noteInput;
    public final CustomToolbar toolbar;
    public SpecialNoteViewModel viewModel;

    protected FragmentOrderCustomizeBinding(DataBindingComponent component, View root, TextInputEditText noteInput, CustomToolbar toolbar) {
        // A local field count of 0 means the binding watches no observable fields.
        super(component, root, 0);
        this.noteInput = noteInput;
        this.toolbar = toolbar;
    }
}
