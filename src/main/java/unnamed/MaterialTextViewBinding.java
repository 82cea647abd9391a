package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextViewBinding extends BindingMapper {

    public final MaterialTextView textView;
    public NotificationDetailViewModel data;
    public static final int TYPE_MATERIAL_TEXT = 0;

    public MaterialTextViewBinding(BindingComponent dataBindingComponent, View root, MaterialTextView textView) {
        // Passes 1 to the base constructor. Subclasses implement bindData.
        super(dataBindingComponent, root, 1);
        this.textView = textView;
    }

    public abstract void bindData(NotificationDetailViewModel data);
}
