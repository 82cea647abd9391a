/*
 * Gives the date wheel picker its three wheel lists and offers a static inflate that builds the
 * layout through DataBindingUtil. Nothing is bound from data, so the lifecycle calls are only
 * bookkeeping. dirtyFlags starts at -1L, executeBindings zeroes it, and invalidateAll puts it back
 * to 1 before requesting a rebind.
 */
package unnamed;

import android.view.View;
import com.dorleren.hantal.goshopier.utils.InfiniteScrollRecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_date_wheel_picker: day, month and year wheels (DateWheelPicker). No bound expressions: it holds the views.
 */
public class WidgetDateWheelPickerBinding extends ViewDataBinding {
    /**
     * Six ids get slots 1 to 6. This includes the two wheel lines and the shade, which have no
     * field in this class.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.daysRecycler, 1);
        viewsWithIds.put(R.id.monthsRecycler, 2);
        viewsWithIds.put(R.id.yearsRecycler, 3);
        viewsWithIds.put(R.id.wheelTopLine, 4);
        viewsWithIds.put(R.id.wheelBottomLine, 5);
        viewsWithIds.put(R.id.wheelShade, 6);
    }

    public long dirtyFlags = -1L;
    public final InfiniteScrollRecyclerView daysRecycler;
    public final InfiniteScrollRecyclerView monthsRecycler;
    public final InfiniteScrollRecyclerView yearsRecycler;

    public WidgetDateWheelPickerBinding(DataBindingComponent component, View root, InfiniteScrollRecyclerView daysRecycler, InfiniteScrollRecyclerView monthsRecycler, InfiniteScrollRecyclerView yearsRecycler) {
        super(component, root, 0);
        this.daysRecycler = daysRecycler;
        this.monthsRecycler = monthsRecycler;
        this.yearsRecycler = yearsRecycler;
    }

    /**
     * Returns the binding for widget_date_wheel_picker. When attachToParent is true the inflated
     * root is added to parent; otherwise parent only supplies layout parameters.
     */
    public static WidgetDateWheelPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_date_wheel_picker, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variableId, telling callers the layout declares no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
