package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

public final class DatePickerBinding extends AbstractHintFormBinding {
    /**
     * Maps view ids to binding slots 1 through 7.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.backIcon, 1);
        idToIndex.put(com.facebook.stetho.R.id.title, 2);
        idToIndex.put(R.id.datePicker, 3);
        idToIndex.put(R.id.verticalGuideline, 4);
        idToIndex.put(R.id.startDate, 5);
        idToIndex.put(R.id.endDate, 6);
        idToIndex.put(R.id.okButton, 7);
    }

    public long dirtyFlags;

    public DatePickerBinding(yg0 bindingComponent, View root, ImageView backIcon,
                      TextViewWithHint datePicker, TextViewWithHint endDate, MaterialButton okButton,
                      TextViewWithHint title) {
        super(bindingComponent, root, backIcon, datePicker, endDate, okButton, title);
    }

    /**
     * No expressions are bound, so a pass only clears the pending flags.
     */
    public void a() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }

    }

    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void f() {
        synchronized (this) {
            // 2 is the only flag this binding sets. d() reports it as pending until a() clears it.
            dirtyFlags = 0x2L;
        }
        k();
    }

    /**
     * No fields are observed, so no change notification is ever accepted.
     */
    public boolean i(Object localizedBy, int localFieldId, int fieldId) {
        return false;
    }

    public boolean setViewModel(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any other view model type.
        DatePickerViewModel viewModel = (DatePickerViewModel) baseViewModel;

        return true;
    }

}
