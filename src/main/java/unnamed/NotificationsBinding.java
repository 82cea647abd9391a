/*
 * Declares the views and variables of layout/fragment_notifications. The RecyclerView is passed to
 * the constructor and kept final, while the view model and resource sit in protected fields that
 * subclasses fill through the abstract setters. Each getter returns the last value set, or null
 * before any set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import java.lang.Object;

/** Views and variables of layout/fragment_notifications; NotificationsBinding2 binds them. */
public abstract class NotificationsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected NotificationsFragmentViewModel mViewModel;
    protected Object mResource;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the subclass needs;
     * NotificationsBinding2 passes 0.
     */
    protected NotificationsBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public NotificationsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public Object getResource() {
        return mResource;
    }

    public abstract void setViewModel(NotificationsFragmentViewModel viewModel);

    public abstract void setResource(Object resource);
}
