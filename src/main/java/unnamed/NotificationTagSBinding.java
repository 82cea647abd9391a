package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout/item_notification_detail_tag_s (a notification detail's blank space): the
 * space view and the detail's view model.
 */
public abstract class NotificationTagSBinding extends ViewDataBinding {
    public final View spaceView;
    public NotificationDetailViewModel model;

    protected NotificationTagSBinding(DataBindingComponent component, View root, View spaceView) {
        super(component, root, 0);
        this.spaceView = spaceView;
    }

    public abstract void setModel(NotificationDetailViewModel model);
}
