/*
 * Binds one weekly collection row. executeBindings reads the view model's item field and writes
 * the week's start into primaryText as a Turkish long date and the sum into secondaryText.
 * Registering that field at local field 0 makes onFieldChange mark it dirty, so a new item brings
 * another pass. setViewModel and invalidateAll set their own bits and request the pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_weekly_collection: a week's collection row, bound to its
 * WeeklyCollectionItemViewModel (the week's start date and its sum). dirtyFlags records what
 * changed since the last pass (bit 1: item field, bit 2: view model, bit 4: full rebind), and
 * executeBindings consumes it.
 */
public class ItemWeeklyCollectionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound expression; each maps to its slot in the array the
        // binder fills.
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.arrowIcon, 4);
    }

    /**
     * Starting at -1 sets every bit, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public WeeklyCollectionItemViewModel viewModel;

    public ItemWeeklyCollectionBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
        // One observed field: the view model's item field, local field 0.
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        String sum = null;
        Integer weekInTimeStamp = null;
        WeeklyCollectionItem item;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeeklyCollectionItemViewModel model = viewModel;

        // Mask 7 covers all three bits, so any pending change re-reads the item; with no model or
        // no item, both values stay null and the texts are cleared.
        if ((flags & 7) != 0) {
            ObservableField<WeeklyCollectionItem> itemField = null;
            if (model != null) {
                itemField = model.item;
            }
            // Registering on every pass moves the listener to the current model's field, or drops
            // it when there is no model.
            updateRegistration(0, itemField);

            item = itemField != null ? itemField.get() : null;
            if (item != null) {
                weekInTimeStamp = item.getWeekInTimeStamp();
                sum = item.getSum();
            }
        }
        if ((flags & 7) != 0) {
            if (weekInTimeStamp != null) {
                Calendar calendar = Calendar.getInstance();
                // The stamp is in seconds, and multiplying by the long 1000L keeps the product
                // from overflowing int: 1700000000 becomes 1700000000000 ms.
                calendar.setTimeInMillis(weekInTimeStamp * 1000L);
                String formatted = new SimpleDateFormat("dd MMMM yyyy", new Locale("tr")).format(calendar.getTime());
                // the day is shown without a leading zero
                primaryText.setText(formatted.startsWith("0") ? formatted.substring(1) : formatted);
            } else {
                primaryText.setText("");
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, sum);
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
            // 4 is the full-rebind bit, which the mask of 7 in executeBindings accepts.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, a change to the whole field, marks the item dirty; any other id
                // reports no change.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable is refused, so the caller learns this layout does not bind it.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((WeeklyCollectionItemViewModel) variable);
        return true;
    }

    public final void setViewModel(WeeklyCollectionItemViewModel sa) {
        viewModel = sa;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
