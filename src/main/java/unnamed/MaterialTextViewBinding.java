/*
 * Abstract binding holding one MaterialTextView and a NotificationDetailViewModel field, set
 * through the abstract bindData.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextViewBinding extends ViewDataBinding {

    public final MaterialTextView textView;
    public NotificationDetailViewModel viewModel;
    public static final int TYPE_MATERIAL_TEXT = 0;

    public MaterialTextViewBinding(DataBindingComponent dataBindingComponent, View root, MaterialTextView textView) {
        // Passes 1 as ViewDataBinding's local field count, so one observable field is tracked.
        super(dataBindingComponent, root, 1);
        this.textView = textView;
    }

    public abstract void bindData(NotificationDetailViewModel data);
}
