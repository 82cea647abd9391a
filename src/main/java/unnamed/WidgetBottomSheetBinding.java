package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public final class WidgetBottomSheetBinding extends WidgetBottomSheetBindingBase {

    /**
     * Four slots after the root; the title id comes from Stetho library resources.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.pullView, 1);
        arr.put(com.facebook.stetho.R.id.title, 2);
        arr.put(R.id.description, 3);
        arr.put(R.id.buttons, 4);
    }

    public WidgetBottomSheetBinding(ProfileMeetingsPaths paths, View view, WidgetBottomSheetButtons buttons,
                                    MaterialTextView description) {
        // Only the buttons and description are passed up from the caller.
        super(paths, view, buttons, description);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Sets bit 0x1, so d() reports pending work until a() clears it.
            this.mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean i(Object obj, int n, int n2) {
        // No observed field ever signals a change.
        return false;
    }

    @Override
    public final boolean o(BaseViewModel baseViewModel) {
        // Accepts any model without storing it.
        return true;
    }
}
