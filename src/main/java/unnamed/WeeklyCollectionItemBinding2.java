/*
 * Data binding for one weekly collection row. It shows the item's week timestamp as a date
 * formatted in the Turkish locale, next to its sum, and reads both from the view model's
 * observable item. Changes set bits in dirtyFlags under the instance lock. executeBindings takes
 * and clears those bits in one locked step and then redraws. The observable item is registered in
 * slot 0, the only slot onFieldChange reacts to.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class WeeklyCollectionItemBinding2 extends WeeklyCollectionItemBinding {

    public static final SparseIntArray ID_MAP;
    // bit 1: item field, bit 2: view model, bit 4: full rebind
    public long dirtyFlags;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.divider, 3);
        ID_MAP.put(R.id.imageViewRightArrow, 4);
    }

    public WeeklyCollectionItemBinding2(BindingComponent bindingComponent, View root, ConstraintLayout layout, TextView dateTextView, TextView sumTextView) {
        super(bindingComponent, root, layout, dateTextView, sumTextView);
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        String sum = null;
        Integer weekInTimeStamp = null;
        WeeklyCollectionItem item;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // redraw sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeeklyCollectionItemViewModel model = viewModel;

        // Any of the three bits refreshes both texts, since both come from the one item.
        if ((flags & 7) != 0) {
            ObservableField<WeeklyCollectionItem> itemField = null;
            if (model != null) {
                itemField = model.item;
            }
            // Registering on each pass moves the listener to the field of the current view model.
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
                // The stored value is in seconds. Multiplying by 1000L widens it to long, so large
                // second counts do not overflow int.
                calendar.setTimeInMillis(weekInTimeStamp * 1000L);
                String formatted = OutlineHelper.formatCalendar(calendar, new SimpleDateFormat("dd MMMM yyyy", new Locale("tr")));
                // the day is shown without a leading zero
                dateTextView.setText(StringMatching.startsWith(formatted, "0", false) ? StringTrimming.removePrefix(formatted, "0") : formatted);
            } else {
                // A missing item or timestamp clears the date text.
                dateTextView.setText("");
            }

            // When the item is missing, sum stays null.
            TextViewUtils.setTextIfChanged(sumTextView, sum);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            // Sets bit 4 instead of OR-ing it in, which drops any pending bits; the full pass
            // covers them anyway.
            dirtyFlags = 4;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field ID 0 on slot 0 marks the item bit; any other ID returns false without
                // marking anything.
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
    public final boolean bindViewModel(BaseViewModel model) {
        // Throws ClassCastException for any other view model type.
        setViewModel((WeeklyCollectionItemViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(WeeklyCollectionItemViewModel sa) {
        viewModel = sa;
        synchronized(this) {
            // Marks the view model bit so the next pass reads the item from the new model.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        scheduleRebind();
    }

}
