package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class InfoArticlesBottomSheetBinding extends InfoArticlesBindingBase {

    /**
     * Ten slots after the root; the icon and title ids come from Stetho library resources.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.pullView, 1);
        arr.put(com.facebook.stetho.R.id.icon, 2);
        arr.put(com.facebook.stetho.R.id.title, 3);
        arr.put(R.id.description, 4);
        arr.put(R.id.article1, 5);
        arr.put(R.id.dotView1, 6);
        arr.put(R.id.article2, 7);
        arr.put(R.id.dotView2, 8);
        arr.put(R.id.info4, 9);
        arr.put(R.id.okButton, 10);
    }

    public InfoArticlesBottomSheetBinding(ProfileMeetingsPaths paths, View view, MaterialButton okButton) {
        // Only the OK button is passed up; the other listed views are not kept as fields here.
        super(paths, view, okButton);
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
            // Sets bit 0x1, so d() stays true until a() resets the flags.
            this.mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean i(Object obj, int n, int n2) {
        return false;
    }

    @Override
    public final boolean o(BaseViewModel baseViewModel) {
        // Accepts any model without storing it.
        return true;
    }
}
