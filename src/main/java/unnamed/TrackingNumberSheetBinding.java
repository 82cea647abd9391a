package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with six id-mapped views and no bound expressions. Its only state is one dirty flag.
 */
public final class TrackingNumberSheetBinding extends BaseTrackingBinding {

    /**
     * Maps view ids to binding slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pullView, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.trackingNumberRoot, 4);
        sViewsWithIds.put(R.id.trackingNumber, 5);
        sViewsWithIds.put(R.id.buttons, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a rebind as pending. It is written under the same lock that
            // hasPendingBindings reads under.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock makes a flag set by invalidateAll on another thread visible
            // here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean onBindingChange(BaseViewModel variable) {
        // No variable is stored. Every variable is reported as accepted.
        return true;
    }

    /**
     * The views are passed straight to BaseTrackingBinding. This class keeps no fields of its own
     * for them.
     */
    public TrackingNumberSheetBinding(yg0 bindingComponent, View view, ImageView imageView, WidgetBottomSheetButtons widgetBottomSheetButtons, MaterialTextView materialTextView, TextInputEditText textInputEditText) {
        super(bindingComponent, view, imageView, widgetBottomSheetButtons, materialTextView, textInputEditText);
    }
}
